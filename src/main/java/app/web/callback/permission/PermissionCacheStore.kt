package app.web.callback.permission

/**
 * Grants the given origins and reports the result to the callback.
 */
interface PermissionCacheStore {
    /**
     * The callback is the only path that answers the pending webview request.
     */
    fun grantOrigins(origins: Set<String>, callback: (Boolean) -> Unit)
}
