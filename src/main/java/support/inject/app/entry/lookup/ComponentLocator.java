package support.inject.app.entry.lookup;

import android.app.Activity;

import web.browser.network.BrowserApp;

/**
 * Finds the component that serves an activity: the application's.
 */
public final class ComponentLocator {

    public static Object fromActivity(Activity activity) {
        return ((BrowserApp) activity.getApplication()).component;
    }
}
