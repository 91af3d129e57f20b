/*
 * Forwards a long press on its view to the activity's long-click handler.
 */
package app.startup.cookies.browser.listener;

import android.view.View;

import web.browser.network.browser.activity.BrowserActivity;

public final class BrowserLongClickListener implements View.OnLongClickListener {

    public final BrowserActivity activity;

    @Override
    public final boolean onLongClick(View view) {
        this.activity.handleLongClick();
        // Returning true marks the long press as consumed by this listener.
        return true;
    }

    public BrowserLongClickListener(BrowserActivity browserActivity) {
        this.activity = browserActivity;
    }
}
