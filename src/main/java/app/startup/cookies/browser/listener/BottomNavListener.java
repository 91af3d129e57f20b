/*
 * Holds a browser activity reference in a final field set by the constructor; the class declares
 * no methods of its own.
 */
package app.startup.cookies.browser.listener;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import web.browser.network.browser.activity.BrowserActivity;

public final class BottomNavListener {
    public final BrowserActivity activity;

    public BottomNavListener(BrowserActivity activity) {
        this.activity = activity;
    }
}
