package app.web.callback.permission

import android.annotation.TargetApi
import android.os.Build
import java.util.HashSet

/**
 * Permissions cache mapped by the origins.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
class PermissionCache {
    /**
     * Keys are origins; each set only grows, since nothing here removes resources.
     */
    val resourcesByOrigin = mutableMapOf<String, HashSet<String>>()
}
