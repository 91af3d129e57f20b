/*
 * Runs the launcher SplashActivity under Robolectric with the proxy-list address pointing at a
 * LocalServer. The server's body, built by Flow.proxyList, lists a local ServerSocket as the
 * proxy. The test follows the Intent the launcher starts into MainActivity and checks that the
 * first tab is on about:blank. The ServerSocket binds a free port, so the listed proxy points at a
 * socket that is listening.
 */
package web.browser.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;

import app.browser.core.preferences.RemoteConfigClient;
import web.browser.network.proxy.launcher.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherReachesTheBrowserScreen() throws Exception {
        try (ServerSocket proxy = new ServerSocket(0);
             LocalServer server = new LocalServer(Flow.proxyList(proxy.getLocalPort()))) {
            // KEYS[12] holds the proxy-list address; it is committed before the launcher starts
            // and reads it.
            new RemoteConfigClient(RuntimeEnvironment.getApplication()).preferences.edit().putString(RemoteConfigClient.KEYS[12], server.url("/proxies")).commit();
            Robolectric.buildActivity(SplashActivity.class).setup();
            // Returns null if no activity starts within five seconds, in which case assertNotNull
            // fails.
            Intent next = Flow.nextStartedActivity();
            assertNotNull(next);
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            // Builds the browser screen from the launcher's own Intent, so any extras it carries
            // reach MainActivity.
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("about:blank", main.getTabHolder().currentPage.getUrl());
        }
    }
}
