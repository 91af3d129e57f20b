/*
 * Sets up three endpoints. A ServerSocket on a free port is the listed proxy. One LocalServer
 * serves the proxy list from Flow.proxyList, and another serves a small HTML page. Their addresses
 * are stored under KEYS[11] and KEYS[12], then SplashActivity runs and the Intent it starts opens
 * MainActivity. The test asserts nothing: it prints the chosen proxy, the started class and what
 * the browser screen shows.
 */
package web.browser.network;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.simontok.vpn.browser.astro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;

import app.browser.core.preferences.RemoteConfigClient;
import web.browser.network.proxy.launcher.SplashActivity;

/**
 * The README's start command: the launcher, under Robolectric, against a local server, through to
 * the browser screen, whose contents it prints. Left out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        try (ServerSocket proxy = new ServerSocket(0);
             LocalServer proxies = new LocalServer(Flow.proxyList(proxy.getLocalPort()));
             LocalServer page = new LocalServer("<html><head><title>Local page</title></head><body>Hello</body></html>")) {
            RemoteConfigClient preferences = new RemoteConfigClient(RuntimeEnvironment.getApplication());
            // commit() stores both addresses synchronously, before the launcher starts and reads
            // them.
            preferences.preferences.edit()
                    .putString(RemoteConfigClient.KEYS[11], page.url("/"))
                    .putString(RemoteConfigClient.KEYS[12], proxies.url("/proxies"))
                    .commit();
            System.out.println("Launcher: SplashActivity, proxy list at " + proxies.url("/proxies"));
            Robolectric.buildActivity(SplashActivity.class).setup();
            // Waits up to five seconds; if nothing starts, next is null and the getComponent()
            // call below ends the run with an exception.
            Intent next = Flow.nextStartedActivity();
            // currentProxy is a static field of SplashActivity, read after the launcher has chosen
            // its proxy.
            System.out.println("Proxy in use: " + SplashActivity.currentProxy.host + ":" + SplashActivity.currentProxy.port);
            System.out.println("Started: " + next.getComponent().getClassName());
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("Browser screen:");
            System.out.println("  URL bar: " + main.searchView.getText());
            System.out.println("  page: " + main.getTabHolder().currentPage.getUrl());
            System.out.println("  tabs: " + ((TextView) main.findViewById(R.id.tab_count)).getText());
            // The icon counts as on when it was created from R.drawable.i9, the drawable
            // BrowserScreenTest expects while the VPN runs.
            System.out.println("  VPN icon: " + (shadowOf(((ImageView) main.findViewById(R.id.jg)).getDrawable()).getCreatedFromResId() == R.drawable.i9 ? "on" : "off"));
            // The latest popup may be null or already dismissed; the guide line is then left out.
            PopupWindow guide = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            if (guide != null && guide.isShowing()) {
                TextView title = guide.getContentView().findViewById(R.id.guide_title);
                TextView subtitle = guide.getContentView().findViewById(R.id.guide_subtitle);
                System.out.println("  VPN guide: " + title.getText() + " / " + subtitle.getText());
            }
        }
    }
}
