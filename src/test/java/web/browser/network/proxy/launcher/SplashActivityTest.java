/*
 * Drives SplashActivity under Robolectric against a LocalServer and throwaway sockets, checking
 * which inputs end in a retry dialog and which start MainActivity. url() commits a list address to
 * the preferences before a launcher is built, and retryAfter() presses retry on one dialog and
 * then waits for a different one to show. The static currentProxy and the shared consent stub
 * outlive a test, so the tests that depend on them set them first.
 */
package web.browser.network.proxy.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;

import com.google.ads.consent.ConsentInformation;
import com.google.android.gms.internal.consent_sdk.zzd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;

import app.browser.core.preferences.RemoteConfigClient;
import web.browser.network.Flow;
import web.browser.network.LocalServer;
import web.browser.network.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final SharedPreferences prefs = new RemoteConfigClient(RuntimeEnvironment.getApplication()).preferences;

    /** A bad entry, no proxy answering and no server each offer a retry; retry against a good list skips the closed proxy. */
    @Test
    public void errorPathsOfferRetry() throws Exception {
        SplashActivity.currentProxy = null;
        ConsentInformation.getInstance(null).inEeaOrUnknown = true;
        int closed;
        // Binding port 0 takes a free port; closing it at once leaves a port with no listener.
        try (ServerSocket s = new ServerSocket(0)) {
            closed = s.getLocalPort();
        }
        // The open socket stays bound for the whole block, so its port accepts connections;
        // replace() adds an empty object as a bad entry before every "]".
        try (ServerSocket open = new ServerSocket(0);
             LocalServer server = new LocalServer(Flow.proxyList(open.getLocalPort()).replace("]", ",{}]"))) {
            url(server.url("/"));
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            Dialog dialog = retryAfter(null);
            // The whole list is dropped, not only the bad entry.
            assertTrue(splash.proxyList.isEmpty());
            // Next comes a valid list whose only proxy is the closed port, then a list address on
            // that closed port itself.
            server.body = Flow.proxyList(closed);
            dialog = retryAfter(dialog);
            url("http://127.0.0.1:" + closed + "/");
            dialog = retryAfter(dialog);
            url(server.url("/"));
            // The closed port is listed first, so the launcher must pass over it and end with the
            // open port as currentProxy.
            server.body = Flow.proxyList(closed, open.getLocalPort());
            ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            assertEquals(MainActivity.class.getName(), Flow.nextStartedActivity().getComponent().getClassName());
            assertEquals(open.getLocalPort(), SplashActivity.currentProxy.port);
        }
    }

    /** Outside the EEA the stored consent is reset and the list is fetched at once. */
    @Test
    public void consentOutsideEeaResetsThenFetches() throws Exception {
        ConsentInformation legacy = ConsentInformation.getInstance(null);
        // Only the status read afterwards matters, so the update request gets empty callbacks.
        com.google.android.ump.ConsentInformation ump = zzd.zza(null).zzb();
        ump.requestConsentInfoUpdate(null, null, () -> { }, e -> { });
        // The finally block restores the default, since every test shares this stub instance.
        legacy.inEeaOrUnknown = false;
        // "{}" is no list, so the retry dialog awaited below shows that a fetch took place.
        try (LocalServer server = new LocalServer("{}")) {
            url(server.url("/"));
            Robolectric.buildActivity(SplashActivity.class).setup();
            assertEquals(com.google.android.ump.ConsentInformation.ConsentStatus.UNKNOWN, ump.getConsentStatus());
            retryAfter(null);
        } finally {
            legacy.inEeaOrUnknown = true;
        }
    }

    /** A launcher that the user left while it loaded neither offers a retry nor opens the browser screen; the next one does. */
    @Test
    public void leftLauncherStaysQuiet() throws Exception {
        url("http://127.0.0.1:1/");
        // create() starts the load; finishing at once stands for the user leaving mid-load.
        Robolectric.buildActivity(SplashActivity.class).create().get().finish();
        SplashActivity next = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Unwraps ContextWrapper layers down to the owning Activity.
        Context owner = retryAfter(null).getContext();
        while (!(owner instanceof Activity)) {
            owner = ((ContextWrapper) owner).getBaseContext();
        }
        assertSame(next, owner);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        try (ServerSocket open = new ServerSocket(0);
             LocalServer server = new LocalServer(Flow.proxyList(open.getLocalPort()))) {
            url(server.url("/"));
            Robolectric.buildActivity(SplashActivity.class).create().get().finish();
            SplashActivity last = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // Waiting until the last launcher finishes gives any start from the left launcher time
            // to arrive first.
            Flow.until(last::isFinishing);
            assertEquals(MainActivity.class.getName(), Flow.nextStartedActivity().getComponent().getClassName());
            // A second queued start would mean the left launcher opened the browser screen too.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        }
    }

    private void url(String url) {
        prefs.edit().putString(RemoteConfigClient.KEYS[12], url).commit();
    }

    /** Clicks retry on the dialog shown, if any, and waits for the next retry dialog. */
    private static Dialog retryAfter(Dialog shown) throws InterruptedException {
        if (shown != null) {
            ((AlertDialog) shown).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        // A dialog counts only if it differs from the one just clicked and is showing, so the old
        // dialog is never returned while it lingers; assertNotNull fails the test if none comes.
        Dialog next = Flow.until(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != shown && d != null && d.isShowing() ? d : null;
        });
        assertNotNull(next);
        return next;
    }
}
