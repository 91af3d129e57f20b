/*
 * Handles a dialog button press by leaving the app: the task is moved to the background first, and
 * then the process is ended.
 */
package app.startup.cookies.browser.listener;

import android.content.DialogInterface;

import util.text.crypt.StringDecryptor;
import web.browser.network.browser.activity.BrowserActivity;

public final class ExitDialogClickListener implements DialogInterface.OnClickListener {

    public final BrowserActivity activity;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index is ignored, so any button wired to this listener exits.
        this.activity.moveTaskToBack(true);
        System.exit(-1);
        // System.exit does not return normally, so this throw is not reached after a successful
        // exit.
        throw new RuntimeException(StringDecryptor.decrypt(-88916036229372L));
    }

    public ExitDialogClickListener(BrowserActivity browserActivity) {
        this.activity = browserActivity;
    }
}
