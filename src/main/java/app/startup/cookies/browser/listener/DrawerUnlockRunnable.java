/*
 * Returns the activity's primary drawer to the unlocked mode when run; only that drawer's lock
 * mode changes, not the secondary's.
 */
package app.startup.cookies.browser.listener;

import androidx.drawerlayout.widget.DrawerLayout;

import web.browser.network.R;
import web.browser.network.browser.activity.BrowserActivity;

public final class DrawerUnlockRunnable implements Runnable {

    /**
     * Read at run time for the drawer layout and the primary drawer view.
     */
    public final BrowserActivity activity;

    /**
     * The user can swipe the primary drawer open again.
     */
    @Override
    public final void run() {
        ((DrawerLayout) this.activity.findCachedViewById(R.id.drawer_layout)).setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, this.activity.getPrimaryDrawer());
    }

    public DrawerUnlockRunnable(BrowserActivity browserActivity) {
        this.activity = browserActivity;
    }
}
