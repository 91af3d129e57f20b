/*
 * Sends web permission requests through the WebChromeClient that the started MainActivity set on
 * the current tab's WebView. Each request is a Request, which records grant and deny calls instead
 * of reaching a real page. ask() sends a request and returns the new dialog it must raise. click()
 * presses a dialog button and then idles the main looper so the posted answer runs. An origin and
 * resource the user granted are answered later without a dialog, while a refused or cancelled
 * request is asked again.
 */
package app.web.callback;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Looper;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import web.browser.network.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class PermissionRequestHandlerTest {

    /**
     * Holds one origin and one resource; granted stays null until grant() is called and denied
     * stays false until deny() is called.
     */
    static class Request extends PermissionRequest {
        final String origin;
        final String[] resources;
        String[] granted;
        boolean denied;

        Request(String origin, String resource) {
            this.origin = origin;
            this.resources = new String[]{resource};
        }

        public Uri getOrigin() {
            return Uri.parse(origin);
        }

        public String[] getResources() {
            return resources;
        }

        public void grant(String[] resources) {
            granted = resources;
        }

        public void deny() {
            denied = true;
        }
    }

    /** A page's request is asked and its grant cached, so the same request is granted without asking; a refusal caches nothing. */
    @Test
    public void pageRequestsAskThenUseTheCache() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The Robolectric shadow returns the client the app registered, so the test calls the
        // app's handler itself.
        WebChromeClient client = shadowOf(main.getTabHolder().currentPage.webView).getWebChromeClient();

        Request first = new Request("https://a.test", PermissionRequest.RESOURCE_VIDEO_CAPTURE);
        Dialog asked = ask(client, first, null);
        click(asked, DialogInterface.BUTTON_POSITIVE);
        // The grant passes on exactly the resources that were asked for.
        assertArrayEquals(first.resources, first.granted);
        Request second = new Request("https://a.test", PermissionRequest.RESOURCE_VIDEO_CAPTURE);
        // The same origin and resource a second time: the latest dialog is still the first one, so
        // no dialog was shown, yet the request is granted.
        client.onPermissionRequest(second);
        assertSame(asked, ShadowDialog.getLatestDialog());
        assertArrayEquals(second.resources, second.granted);

        // A different origin, so the grant cached for a.test does not apply here.
        Request refused = new Request("https://b.test", PermissionRequest.RESOURCE_AUDIO_CAPTURE);
        asked = ask(client, refused, asked);
        click(asked, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(refused.denied);
        Request again = new Request("https://b.test", PermissionRequest.RESOURCE_AUDIO_CAPTURE);
        // Cancelling the dialog counts as a refusal, and ask() has already checked that a new
        // dialog was shown, so the earlier refusal was not remembered.
        ask(client, again, asked).cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(again.denied);
        assertNull(again.granted);
    }

    /**
     * before is the dialog from the last step, or null on the first call; assertNotSame proves
     * this request raised a dialog of its own.
     */
    private static Dialog ask(WebChromeClient client, Request request, Dialog before) {
        client.onPermissionRequest(request);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotSame(before, dialog);
        assertTrue(dialog.isShowing());
        // Nothing is granted before the user answers.
        assertNull(request.granted);
        return dialog;
    }

    /**
     * Presses the button and idles the looper, so the grant or deny posted by the click has run
     * before the test checks it.
     */
    private static void click(Dialog dialog, int button) {
        ((AlertDialog) dialog).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
