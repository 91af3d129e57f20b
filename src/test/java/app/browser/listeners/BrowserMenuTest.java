/*
 * Exercises the browser's popup menu under Robolectric. Helpers open an activity at a fixed local
 * address, open the menu through its button, and turn the list's labels into their indexes in
 * R.array.menu_entries, so each order check compares index lists. Entries are tapped by index
 * through the adapter. Results are read from started intents, toasts, pinned shortcuts, tab counts
 * and popup state. ConsentConfig.hideIncognitoEntry is static and the reversed flag is persisted,
 * so tests set them explicitly before relying on them.
 */
package app.browser.listeners;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.simontok.vpn.browser.astro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

import ads.interstitial.ConsentConfig;
import app.browser.core.preferences.RemoteConfigClient;
import web.browser.network.IncognitoActivity;
import web.browser.network.MainActivity;
import web.browser.network.browser.activity.BrowserActivity;
import web.browser.network.settings.activity.SettingsActivity;

@RunWith(RobolectricTestRunner.class)
public class BrowserMenuTest {
    private static final String URL = "http://127.0.0.1:1/page";

    private static <T extends BrowserActivity> T open(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        // Idles the main looper so that work posted during setup runs before navigation.
        shadowOf(Looper.getMainLooper()).idle();
        activity.navigateTo(URL);
        return activity;
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static ListView menu(BrowserActivity activity) {
        activity.findViewById(R.id.menu_button).performClick();
        // The popup is read back from Robolectric's record of the latest one shown.
        return popup().getContentView().findViewById(R.id.menu_list);
    }

    private static List<Integer> ids(ListView list) {
        List<String> labels = asList(list.getResources().getStringArray(R.array.menu_entries));
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            // A label missing from the array maps to -1.
            ids.add(labels.indexOf(list.getItemAtPosition(i)));
        }
        return ids;
    }

    private static List<Integer> ids(BrowserActivity activity) {
        return ids(menu(activity));
    }

    private static void tap(BrowserActivity activity, int id) {
        ListView list = menu(activity);
        // Requires the entry to be present; otherwise indexOf gives -1 and the click goes to an
        // invalid position.
        int position = ids(list).indexOf(id);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    private static void reversed(boolean reversed) {
        // The flag is read when the menu opens: the tests flip it on an already open activity and
        // see the new order.
        new RemoteConfigClient(RuntimeEnvironment.getApplication()).preferences.edit().putBoolean(RemoteConfigClient.KEYS[7], reversed).commit();
    }

    /** The menu lists its entries in order; tapped, Settings opens its screen and close tab closes the tab, and the popup closes. */
    @Test
    public void tappedEntryActs() {
        ConsentConfig.hideIncognitoEntry = false;
        MainActivity activity = open(MainActivity.class);
        // A plain main window with the incognito entry shown lists indexes 0 to 12 in array order.
        assertEquals(asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12), ids(activity));
        assertTrue(popup().isShowing());
        tap(activity, 11);
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(popup().isShowing());
        // The long click on ln is expected to add a second tab, giving entry 0 a tab to close
        // while one stays.
        activity.findViewById(R.id.ln).performLongClick();
        assertEquals(2, activity.getController().tabs.size());
        tap(activity, 0);
        assertEquals(1, activity.getController().tabs.size());
        assertFalse(popup().isShowing());
    }

    /** The order follows incognito, the reversed setting, the tablet layout, entry 15 (page opens in another app) and the hidden incognito entry. */
    @Test
    public void entryOrderRules() {
        ConsentConfig.hideIncognitoEntry = false;
        ResolveInfo viewer = new ResolveInfo();
        viewer.activityInfo = new ActivityInfo();
        viewer.activityInfo.name = "other.app.Viewer";
        viewer.activityInfo.packageName = "other.app";
        viewer.activityInfo.applicationInfo = new ApplicationInfo();
        viewer.activityInfo.applicationInfo.packageName = "other.app";
        // Registers an outside app that views the page's address, so entry 15 qualifies in the
        // main window.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(URL)), viewer);
        IncognitoActivity incognito = open(IncognitoActivity.class);
        // Incognito drops entries 1, 2, 4, 5 and 12 and adds 13; 15 is absent here even though a
        // viewer exists.
        assertEquals(asList(0, 3, 6, 7, 8, 9, 10, 11, 13), ids(incognito));
        ConsentConfig.hideIncognitoEntry = true;
        reversed(true);
        // Reversed order is the exact mirror of the forward list, here and in every case below.
        assertEquals(asList(13, 11, 10, 9, 8, 7, 6, 3, 0), ids(incognito));
        MainActivity main = open(MainActivity.class);
        // With the incognito entry hidden, index 1 disappears from the main window, and 15 sits
        // between 4 and 3.
        assertEquals(asList(12, 11, 10, 9, 8, 7, 6, 5, 4, 15, 3, 2, 0), ids(main));
        reversed(false);
        assertEquals(asList(0, 2, 3, 15, 4, 5, 6, 7, 8, 9, 10, 11, 12), ids(main));
        RuntimeEnvironment.setQualifiers("+sw600dp");
        MainActivity tablet = open(MainActivity.class);
        // The sw600dp qualifier adds entry 14 and places 14 and 15 right after 2, ahead of 3,
        // unlike the phone layout.
        assertEquals(asList(0, 2, 14, 15, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12), ids(tablet));
        reversed(true);
        assertEquals(asList(12, 11, 10, 9, 8, 7, 6, 5, 4, 3, 15, 14, 2, 0), ids(tablet));
    }

    /** Add to home screen pins the page with its favicon or the default one and says so, says that the home screen takes none, and skips a detached page. */
    @Test
    public void addToHomeScreen() {
        MainActivity activity = open(MainActivity.class);
        ShortcutManager shortcuts = activity.getSystemService(ShortcutManager.class);
        tap(activity, 8);
        // With no favicon on the page, the pinned icon must equal the activity's default favicon
        // bitmap.
        assertTrue(activity.defaultFavicon.sameAs(shortcuts.getPinnedShortcuts().get(0).getIcon().getBitmap()));
        assertEquals(URL, shortcuts.getPinnedShortcuts().get(0).getIntent().getDataString());
        assertEquals(activity.getString(R.string.jb), ShadowToast.getTextOfLatestToast());
        Bitmap favicon = Bitmap.createBitmap(3, 3, Bitmap.Config.ARGB_8888);
        // Setting the current page's favicon bitmap changes which icon the next pin uses.
        activity.getTabHolder().currentPage.favicon.bitmap = favicon;
        tap(activity, 8);
        assertTrue(favicon.sameAs(shortcuts.getPinnedShortcuts().get(0).getIcon().getBitmap()));
        // With pinning unsupported, the latest toast must then be the nz string.
        shadowOf(shortcuts).setIsRequestPinShortcutSupported(false);
        tap(activity, 8);
        assertEquals(activity.getString(R.string.nz), ShadowToast.getTextOfLatestToast());
        int toasts = ShadowToast.shownToastCount();
        // After entry 3 the add entry must show no new toast, which is the detached-page case.
        tap(activity, 3);
        tap(activity, 8);
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    /** Share starts a chooser that sends the address, open starts one for the page and closes the popup, back and forward move through the page's history. */
    @Test
    public void shareOpenBackForward() {
        MainActivity activity = open(MainActivity.class);
        ShadowWebView page = shadowOf(activity.getTabHolder().currentPage.webView);
        // Two history entries make the second address current, so share and open send it and back
        // has an entry to return to.
        page.pushEntryToHistory(URL);
        page.pushEntryToHistory(URL + "2");
        menu(activity);
        View header = popup().getContentView();
        header.findViewById(R.id.menu_share).performClick();
        // Share and open start choosers, so the actual intent is read from the chooser's
        // EXTRA_INTENT.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(URL + "2", send.getStringExtra(Intent.EXTRA_TEXT));
        header.findViewById(R.id.menu_back).performClick();
        assertEquals(URL, activity.getTabHolder().currentPage.getUrl());
        header.findViewById(R.id.menu_forward).performClick();
        assertEquals(URL + "2", activity.getTabHolder().currentPage.getUrl());
        header.findViewById(R.id.menu_open).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(URL + "2", view.getDataString());
        assertFalse(popup().isShowing());
    }
}
