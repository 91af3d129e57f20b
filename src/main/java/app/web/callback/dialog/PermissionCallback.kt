package app.web.callback.dialog

/**
 * Callback for the permission dialog.
 */
internal interface PermissionCallback {
    fun onGranted()

    fun onDenied()

    /**
     * Dismissal is reported separately from an explicit denial.
     */
    fun onDismissed()
}
