/*
 * Runs a navigation step on the browser activity: it asks the activity's navigator to resolve that
 * navigator's current value and passes the result to the activity's navigateTo.
 */
package app.startup.cookies.browser.listener;

import web.browser.network.browser.activity.BrowserActivity;

public final class NavigationTaskRunnable implements Runnable {
    public final BrowserActivity activity;

    public NavigationTaskRunnable(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        BrowserActivity browserActivity = this.activity;
        browserActivity.navigateTo(browserActivity.getNavigator().resolve(browserActivity.getNavigator().current));
    }
}
