/*
 * Handles an activity result for the browser activity. An OK result starts the VPN, but first, if
 * an intent came back, its data string is required to be non-null. Any other result code puts a
 * fixed drawable back on the image view and shows a message.
 */
package app.startup.cookies.browser.listener;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.simontok.vpn.browser.astro.R;

import util.text.crypt.StringDecryptor;
import kotlin.jvm.internal.Intrinsics;

import web.browser.network.browser.activity.BrowserActivity;

public final class FileChooserResultCallback implements ActivityResultCallback {
    public final BrowserActivity activity;

    public FileChooserResultCallback(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        BrowserActivity browserActivity = this.activity;
        // The cast assumes this callback is registered for ActivityResult values; any other object
        // makes it throw.
        ActivityResult result = (ActivityResult) obj;
        // When no data intent comes back, the URI step is skipped but
        // startVpn still runs.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                StringDecryptor.decrypt(-87202344278268L);
                // If the returned intent has no data string, checkNotNull throws here, so startVpn
                // is not reached.
                Intrinsics.checkNotNull(data.getDataString());
            }
            browserActivity.startVpn();
            return;
        }
        // Not accepted: reset the icon and tell the user
        ((ImageView) browserActivity.findViewById(R.id.jg)).setImageResource(R.drawable.i_);
        browserActivity.showMessage(StringDecryptor.decrypt(-87271063755004L));
    }
}
