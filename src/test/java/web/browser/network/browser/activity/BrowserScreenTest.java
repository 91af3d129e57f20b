/*
 * Exercises MainActivity and IncognitoActivity under Robolectric. It covers the page in the
 * current tab and the URL bar's button, and the VPN toggle with its permission round trip through
 * LocalVpnService. It also covers the cookie setting across regular and incognito screens, and the
 * tabs control, drawers and guide popup. open() builds and starts a screen, then idles the main
 * looper so work posted at startup has run. icon() reads the drawable resource the VPN icon was
 * created from: R.drawable.i9 while the VPN runs and R.drawable.i_ otherwise.
 */
package web.browser.network.browser.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;

import com.simontok.vpn.browser.astro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.browser.core.preferences.RemoteConfigClient;
import app.startup.cookies.CookieFlags;
import app.web.callback.PageState;
import web.browser.network.IncognitoActivity;
import web.browser.network.MainActivity;
import web.browser.network.vpn.service.core.LocalVpnService;

@RunWith(RobolectricTestRunner.class)
public class BrowserScreenTest {

    private static <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static int icon(Activity activity) {
        return shadowOf(((ImageView) activity.findViewById(R.id.jg)).getDrawable()).getCreatedFromResId();
    }

    /** The current tab shows its page, which runs scripts; the URL bar's button stops a loading page and reloads a loaded one. */
    @Test
    public void showsThePageAndStopsOrReloadsIt() {
        MainActivity main = open(MainActivity.class);
        PageState page = main.getTabHolder().currentPage;
        // The tab holder and the controller's current tab share the same PageState object.
        assertSame(page, main.getController().getCurrentTab().currentPage);
        // The page's WebView is placed as the first child of the content view.
        assertSame(page.webView, ((ViewGroup) main.findViewById(R.id.content)).getChildAt(0));
        assertEquals("about:blank", page.getUrl());
        assertEquals("about:blank", main.searchView.getText().toString());
        assertTrue(page.webView.getSettings().getJavaScriptEnabled());

        // The shown WebView keeps the chrome client. page.webView is swapped for one that records
        // stopLoading, so the button's calls land on the replacement while progress events still
        // go through the original.
        WebView shown = page.webView;
        boolean[] stopped = new boolean[1];
        page.webView = new WebView(main) {
            @Override
            public void stopLoading() {
                stopped[0] = true;
            }
        };
        // Progress 40 marks the page as loading, so the button stops it and does not reload it.
        shadowOf(shown).getWebChromeClient().onProgressChanged(shown, 40);
        main.findViewById(R.id.url_button).performClick();
        assertTrue(stopped[0]);
        assertEquals(0, shadowOf(page.webView).getReloadInvocations());
        // Progress 100 marks the page as loaded, so the next click reloads it once.
        shadowOf(shown).getWebChromeClient().onProgressChanged(shown, 100);
        main.findViewById(R.id.url_button).performClick();
        assertEquals(1, shadowOf(page.webView).getReloadInvocations());

        // While the URL bar has focus the button does neither: it sets the bar's text to the value
        // checked below, and the reload count stays at 1.
        main.searchView.requestFocus();
        main.findViewById(R.id.url_button).performClick();
        assertEquals("-88881676491004", main.searchView.getText().toString());
        assertEquals(1, shadowOf(page.webView).getReloadInvocations());
    }

    /** The VPN frame asks for the VPN permission and starts the VPN, asks before it stops it; a refusal resets the icon. */
    @Test
    public void vpnFrameTogglesTheVpn() {
        // The flag is static, so the test starts it from off.
        LocalVpnService.isVpnRunning = false;
        MainActivity main = open(MainActivity.class);
        assertEquals(R.drawable.i_, icon(main));

        // Clicking the VPN frame starts the VPN permission screen for a result.
        main.findViewById(R.id.k6).performClick();
        Intent ask = shadowOf(main).getNextStartedActivityForResult().intent;
        // A cancelled result leaves the VPN off and the icon unchanged, and shows the toast
        // checked below.
        shadowOf(main).receiveResult(ask, Activity.RESULT_CANCELED, null);
        assertFalse(LocalVpnService.isVpnRunning);
        assertEquals(R.drawable.i_, icon(main));
        assertEquals("-87271063755004", ShadowToast.getTextOfLatestToast());

        main.findViewById(R.id.k6).performClick();
        // An OK result makes the app start the service. Robolectric only records the Intent, so
        // the test builds the service from it and runs its create and start steps itself.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        ServiceController<LocalVpnService> service = Robolectric.buildService(LocalVpnService.class, start).create().startCommand(0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(LocalVpnService.isVpnRunning);
        assertEquals(R.drawable.i9, icon(main));
        assertEquals(main.getString(R.string.vpn_connected), ShadowToast.getTextOfLatestToast());

        // With the VPN running, a click asks for confirmation first; the positive button asks the
        // service to stop.
        main.findViewById(R.id.k6).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The stop request is only recorded, so destroy() stands in for the system ending the
        // service. That is when the flag turns off and the icon returns to R.drawable.i_.
        assertEquals(LocalVpnService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
        service.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(LocalVpnService.isVpnRunning);
        assertEquals(R.drawable.i_, icon(main));
    }

    /** Cookies follow the regular setting, again when the regular screen is back, and in incognito the incognito one unless the shared flag is set. */
    @Test
    public void cookiesFollowTheirSetting() {
        RemoteConfigClient preferences = new RemoteConfigClient(RuntimeEnvironment.getApplication());
        // KEYS[3] is false and KEYS[4] is true, so CookieManager.acceptCookie() shows which of the
        // two settings is applied.
        preferences.preferences.edit().putBoolean(RemoteConfigClient.KEYS[3], false).putBoolean(RemoteConfigClient.KEYS[4], true).commit();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        assertFalse(CookieManager.getInstance().acceptCookie());
        open(IncognitoActivity.class);
        // Starting incognito changes the process-wide CookieManager to the incognito setting.
        assertTrue(CookieManager.getInstance().acceptCookie());
        // Pausing and resuming the regular screen applies its own setting again.
        main.pause().resume();
        assertFalse(CookieManager.getInstance().acceptCookie());
        // With the shared flag set, the incognito screen keeps the regular value false.
        preferences.preferences.edit().putBoolean(CookieFlags.SHARED_COOKIES, true).commit();
        open(IncognitoActivity.class);
        assertFalse(CookieManager.getInstance().acceptCookie());
    }

    /** The tabs frame opens the tabs drawer or a new tab, the tabs outlive a turn of the screen, the drawers lock while the user types, and the guide shows. */
    @Test
    public void tabsFrameDrawersAndGuide() {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity main = screen.get();
        DrawerLayout drawers = main.findViewById(R.id.drawer_layout);
        // The drawer opens by animation. Calling computeScroll and advancing the looper by 16 ms
        // each frame for 60 frames runs it for about 960 ms.
        main.findViewById(R.id.ln).performClick();
        for (int frame = 0; frame < 60; frame++) {
            drawers.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
        }
        assertTrue(drawers.isDrawerOpen(Gravity.START));
        // A long click opens a new tab, so the count and the controller's list both reach 2.
        main.findViewById(R.id.ln).performLongClick();
        assertEquals("2", ((TextView) main.findViewById(R.id.tab_count)).getText().toString());
        assertEquals(2, main.getController().tabs.size());
        // Swapping width and height and setting landscape gives the configuration of a turned
        // screen.
        Configuration turned = new Configuration(main.getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        turned.screenWidthDp = main.getResources().getConfiguration().screenHeightDp;
        turned.screenHeightDp = main.getResources().getConfiguration().screenWidthDp;
        screen.configurationChange(turned);
        // The same instance after the change shows the activity handled the turn without being
        // recreated, and its two tabs remain.
        assertSame(main, screen.get());
        assertEquals(2, main.getController().tabs.size());

        // Focus in the URL bar locks the primary drawer closed; idling lets the posted focus
        // handling run before the lock is checked.
        main.searchView.requestFocus();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawers.getDrawerLockMode(main.getPrimaryDrawer()));
        main.searchView.clearFocus();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawers.getDrawerLockMode(main.getPrimaryDrawer()));

        // The guide is the most recent popup the app showed; its title is compared with the text
        // the app gives it.
        TextView title = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.guide_title);
        assertEquals("-88091402508540", title.getText().toString());
    }
}
