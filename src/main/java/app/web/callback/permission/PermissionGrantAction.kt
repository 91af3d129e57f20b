package app.web.callback.permission

import android.webkit.PermissionRequest

/**
 * Grants the requested resources to the webview's permission request,
 * or denies the request.
 */
internal class PermissionGrantAction(
        private val request: PermissionRequest,
        private val resources: Array<String>
) : (Boolean) -> Unit {
    /**
     * Each call answers the request once, either with every resource in resources or with a deny;
     * nothing is granted partially.
     */
    override fun invoke(granted: Boolean) = if (granted) {
        grantPermission()
    } else {
        denyPermission()
    }

    //region Answer the webview's permission request.
    private fun grantPermission() = request.grant(resources)

    private fun denyPermission() = request.deny()
    //endregion
}
