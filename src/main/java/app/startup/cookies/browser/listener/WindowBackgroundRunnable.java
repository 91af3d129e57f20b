/*
 * Applies the activity's background drawable to a given window when run.
 */
package app.startup.cookies.browser.listener;

import android.view.Window;

import web.browser.network.browser.activity.BrowserActivity;

public final class WindowBackgroundRunnable implements Runnable {

    public final Window window;
    public final BrowserActivity activity;

    @Override
    public final void run() {
        Window window = this.window;
        BrowserActivity browserActivity = this.activity;
        // The drawable field is read when run executes, not at construction, so a drawable set in
        // between is the one applied.
        window.setBackgroundDrawable(browserActivity.backgroundDrawable);
    }

    public WindowBackgroundRunnable(Window window2, BrowserActivity browserActivity) {
        this.window = window2;
        this.activity = browserActivity;
    }
}
