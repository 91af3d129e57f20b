/*
 * Returns the activity's secondary drawer to the unlocked mode when run; it mirrors the
 * primary-drawer unlock and leaves the primary drawer's lock mode untouched.
 */
package app.startup.cookies.browser.listener;

import androidx.drawerlayout.widget.DrawerLayout;

import web.browser.network.R;
import web.browser.network.browser.activity.BrowserActivity;

public final class DrawerUnlockSecondaryRunnable implements Runnable {

    /**
     * Supplies the drawer layout and the secondary drawer view.
     */
    public final BrowserActivity activity;

    /**
     * The user can swipe the secondary drawer open again.
     */
    @Override
    public final void run() {
        ((DrawerLayout) this.activity.findCachedViewById(R.id.drawer_layout)).setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, this.activity.getSecondaryDrawer());
    }

    public DrawerUnlockSecondaryRunnable(BrowserActivity browserActivity) {
        this.activity = browserActivity;
    }
}
