package app.web.callback.permission

import android.annotation.TargetApi
import java.util.HashSet

/**
 * Permissions cache mapped by the origins.
 */
@TargetApi(21)
class PermissionCache {
    /**
     * Keys are origins; each set only grows, since nothing here removes resources.
     */
    val resourcesByOrigin = mutableMapOf<String, HashSet<String>>()
}
