/*
 * Decides a page's WebView permission request. If the cached grant for the request's origin
 * already covers every requested resource, the request is granted at once through a
 * PermissionGrantAction. Otherwise a dialog titled with the origin asks the user, and the answer
 * goes to one OriginGrantAction built with both cache and store. cache is read first and store is
 * only handed on, so the two fields together hold the per-origin state that later requests see.
 */
package app.web.callback

import android.app.Activity
import android.webkit.PermissionRequest
import app.startup.cookies.browser.listener.InvokeOnClickListener
import app.web.callback.dialog.PermissionCallback
import app.web.callback.permission.GrantedOrigins
import app.web.callback.permission.OriginGrantAction
import app.web.callback.permission.PermissionCache
import app.web.callback.permission.PermissionGrantAction
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.simontok.vpn.browser.astro.R

/**
 * Answers a page's request for the camera or microphone: resources already granted to its origin
 * are granted again; otherwise the user is asked, and a grant is cached for the origin.
 */
class PermissionRequestHandler(private val activity: Activity) {
    val cache = PermissionCache()
    val store = GrantedOrigins()

    fun onPermissionRequest(request: PermissionRequest) {
        val origin = request.origin.toString()
        val resources = request.resources
        // containsAll is checked against the cached set, so an origin cached with camera and
        // microphone passes a camera-only request. An origin with nothing cached gives null, and
        // null == true is false, so the user is asked.
        if (cache.resourcesByOrigin[origin]?.containsAll(resources.asList()) == true) {
            PermissionGrantAction(request, resources).invoke(true)
            return
        }
        val answer = OriginGrantAction(store, setOf(origin), request, cache, origin, resources)
        // Deny and a cancel, by the back key or a tap outside, both answer false; only Allow
        // answers true.
        ask(origin, resources, object : PermissionCallback {
            override fun onGranted() = answer(true)

            override fun onDenied() = answer(false)

            override fun onDismissed() = answer(false)
        })
    }

    private fun ask(origin: String, resources: Array<String>, callback: PermissionCallback) {
        MaterialAlertDialogBuilder(activity)
            .setTitle(origin)
            .setMessage(activity.getString(R.string.permission_request, resources.joinToString()))
            .setPositiveButton(R.string.allow, InvokeOnClickListener { callback.onGranted() })
            .setNegativeButton(R.string.deny, InvokeOnClickListener { callback.onDenied() })
            .setOnCancelListener { callback.onDismissed() }
            .show()
    }
}
