/*
 * Runnable action that turns the WebView cookie manager's cookie acceptance on or off to match the
 * activity's user preference for cookies enabled.
 */
package app.startup.cookies;

import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import io.reactivex.functions.Action;

import util.text.crypt.StringDecryptor;

import kotlin.jvm.internal.Intrinsics;

import web.browser.network.browser.activity.ThemableBrowserActivity;
import web.browser.network.MainActivity;

public final class CookieEnableTask implements Action {
    public final MainActivity activity;

    public CookieEnableTask(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        ThemableBrowserActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, StringDecryptor.decrypt(-362110315993340L));
        CookieManager instance = CookieManager.getInstance();
        // Below Lollipop, CookieSyncManager must exist before cookies can be synced, so it is
        // created first; newer releases skip this step.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.createInstance(activity);
        }
        // The preference is read at run time, so a later change takes effect only when this task
        // runs again.
        instance.setAcceptCookie(activity.getUserPreferences().getCookiesEnabled());
    }
}
