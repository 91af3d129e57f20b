package app.web.callback.permission

import android.webkit.PermissionRequest

/**
 * Caches the granted resources for the origin and grants the webview's
 * permission request; denies the request otherwise.
 */
internal class CachedGrantAction(
        private val cache: PermissionCache,
        private val origin: String,
        private val resources: Array<String>,
        private val request: PermissionRequest
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) = if (granted) {
        // Caching runs before granting, so the origin's resources are recorded first.
        storeOrigins()
        grantPermission()
    } else {
        denyPermission()
    }

    //region Internal.
    private fun storeOrigins() {
        // Merges into the origin's existing set; for example, cached {A} plus granted {A, B}
        // becomes {A, B}.
        cache.resourcesByOrigin[origin]?.let {
            it.addAll(resources)
            return
        }
        // The first grant for an origin stores a copy of the array as a set.
        cache.resourcesByOrigin.put(
                origin, resources.toHashSet())
    }
    //endregion

    //region Answer the webview's permission request.
    private fun grantPermission() = request.grant(resources)

    private fun denyPermission() = request.deny()
    //endregion
}
