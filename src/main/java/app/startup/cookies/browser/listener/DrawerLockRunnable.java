/*
 * Locks the activity's primary drawer shut whenever it runs, looking up both the drawer layout and
 * the drawer view through the activity each time.
 */
package app.startup.cookies.browser.listener;

import androidx.drawerlayout.widget.DrawerLayout;

import web.browser.network.R;
import web.browser.network.browser.activity.BrowserActivity;

public final class DrawerLockRunnable implements Runnable {

    /**
     * Supplies the drawer layout and the drawer whose lock mode changes.
     */
    public final BrowserActivity activity;

    /**
     * The primary drawer closes and cannot be swiped open.
     */
    @Override
    public final void run() {
        ((DrawerLayout) this.activity.findCachedViewById(R.id.drawer_layout)).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, this.activity.getPrimaryDrawer());
    }

    public DrawerLockRunnable(BrowserActivity browserActivity) {
        this.activity = browserActivity;
    }
}
