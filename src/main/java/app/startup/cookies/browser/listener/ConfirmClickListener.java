package app.startup.cookies.browser.listener;

import android.content.DialogInterface;

import web.browser.network.browser.activity.BrowserActivity;

/**
 * The confirm button: runs the activity's action with the title and message it was given.
 */
public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final BrowserActivity activity;
    public final String title;
    public final String message;

    public ConfirmClickListener(BrowserActivity activity, String title, String message) {
        this.activity = activity;
        this.title = title;
        this.message = message;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.toggleVpn(title, message);
    }
}
