/*
 * Defers controller setup for a browser activity, so it can be posted to run later: when run, it
 * passes the held activity to that activity's own controller's initialize method.
 */
package app.startup.cookies.browser.listener;

import web.browser.network.browser.activity.BrowserActivity;

public final class ActivityInitRunnable implements Runnable {
    public final BrowserActivity activity;

    public ActivityInitRunnable(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        BrowserActivity browserActivity = this.activity;
        browserActivity.getController().initialize(browserActivity);
    }
}
