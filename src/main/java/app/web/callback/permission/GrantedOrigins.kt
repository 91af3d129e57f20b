package app.web.callback.permission

/**
 * Grants every origin the user allowed; the handler's [PermissionCache] then keeps the grant for
 * the origin while its browser screen is open (each screen has its own cache).
 */
class GrantedOrigins : PermissionCacheStore {
    override fun grantOrigins(origins: Set<String>, callback: (Boolean) -> Unit) {
        callback(true)
    }
}
