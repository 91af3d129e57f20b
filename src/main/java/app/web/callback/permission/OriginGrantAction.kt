package app.web.callback.permission

import android.webkit.PermissionRequest

/**
 * Asks the store to grant the origins and hands the result to a
 * [CachedGrantAction]; denies the webview's permission request otherwise.
 */
internal class OriginGrantAction(
        private val store: PermissionCacheStore,
        private val origins: Set<String>,
        private val request: PermissionRequest,
        private val cache: PermissionCache,
        private val origin: String,
        private val resources: Array<String>
) : (Boolean) -> Unit {
    /**
     * A true result does not grant yet: the request is answered only after the store reports back
     * through CachedGrantAction.
     */
    override fun invoke(granted: Boolean) = if (granted) {
        grantOrigins()
    } else {
        denyPermission()
    }

    //region Answer the webview's permission request.
    private fun grantOrigins() = store.grantOrigins(
            origins,
            CachedGrantAction(
                    cache, origin, resources, request))

    /**
     * A refusal skips the store, so no origins are granted or cached.
     */
    private fun denyPermission() = request.deny()
    //endregion
}
