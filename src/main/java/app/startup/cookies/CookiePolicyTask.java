/*
 * Runnable action that sets WebView cookie acceptance for the incognito activity. A stored flag
 * chooses between the regular cookie preference and the separate incognito cookie preference, so
 * incognito can share the normal setting or keep its own.
 */
package app.startup.cookies;

import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import io.reactivex.functions.Action;

import util.text.crypt.StringDecryptor;

import kotlin.jvm.internal.Intrinsics;

import data.prefs.store.PreferenceStore;

import web.browser.network.IncognitoActivity;
import web.browser.network.browser.activity.ThemableBrowserActivity;

public final class CookiePolicyTask implements Action {
    public final IncognitoActivity activity;

    public CookiePolicyTask(IncognitoActivity incognitoActivity) {
        this.activity = incognitoActivity;
    }

    @Override
    public final void run() {
        ThemableBrowserActivity activity = this.activity;
        IncognitoActivity.Companion companion = IncognitoActivity.COMPANION;
        Intrinsics.checkNotNullParameter(activity, StringDecryptor.decrypt(-162093689018620L));
        CookieManager instance = CookieManager.getInstance();
        // Below Lollipop, CookieSyncManager is created before cookie settings are applied.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.createInstance(activity);
        }
        // The stored flag decides which of the two cookie settings applies here
        if (PreferenceStore.INSTANCE.getBoolean(CookieFlags.SHARED_COOKIES)) {
            // When the flag is true, incognito follows the normal cookies-enabled preference.
            instance.setAcceptCookie(activity.getUserPreferences().getCookiesEnabled());
        } else {
            // When the flag is false or unset, the incognito-specific preference applies instead.
            instance.setAcceptCookie(activity.getUserPreferences().getIncognitoCookiesEnabled());
        }
    }
}
