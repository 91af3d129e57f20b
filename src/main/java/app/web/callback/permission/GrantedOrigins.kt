package app.web.callback.permission

/**
 * The origins the user let use a device, for as long as the app runs; granting always succeeds.
 */
class GrantedOrigins : PermissionCacheStore {
    val origins = mutableSetOf<String>()

    override fun grantOrigins(origins: Set<String>, callback: (Boolean) -> Unit) {
        this.origins.addAll(origins)
        callback(true)
    }
}
