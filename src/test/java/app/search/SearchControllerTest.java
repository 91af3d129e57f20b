/*
 * Tests the URL bar's suggestions in two ways. One way runs the real MainActivity against a
 * LocalServer that answers a JSON array of suggestion strings. The other calls SearchTask and
 * ListWindowMapper directly on a SearchController whose fields the test sets by hand. controller()
 * commits the result count to shared preferences before it creates the RemoteConfigClient, and the
 * tests expect the budget of resultCount + 3 to come from that value.
 */
package app.search;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.startup.cookies.common.BookmarkDialog;
import app.startup.cookies.config.RemoteConfigClient;
import app.startup.cookies.data.model.SearchItem;
import app.utils.PrefsConstants;
import kotlin.Triple;
import web.browser.network.Flow;
import web.browser.network.LocalServer;
import web.browser.network.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class SearchControllerTest {

    /**
     * Opens the same preferences file the app uses, named by PrefsConstants.PREFS_NAME; mode 0 is
     * Context.MODE_PRIVATE.
     */
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(PrefsConstants.PREFS_NAME, 0);
    }

    static SearchController controller(int resultCount, SearchItem... items) {
        // commit() writes synchronously, so the count is stored before the RemoteConfigClient
        // below is created.
        prefs().edit().putInt(RemoteConfigClient.RESULT_COUNT, resultCount).commit();
        SearchController controller = new SearchController();
        controller.remoteConfigClient = new RemoteConfigClient(RuntimeEnvironment.getApplication());
        // The order of the varargs is the order the items are searched in, which decides the order
        // of matches of equal rank.
        controller.items = asList(items);
        return controller;
    }

    /**
     * Gives count consecutive integers from from, for example range(100, 5) is [100, 101, 102,
     * 103, 104]; a count of 0 gives an empty list.
     */
    static List<Integer> range(int from, int count) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i < from + count; i++) {
            list.add(i);
        }
        return list;
    }

    /** Typing in the URL bar shows the matching bookmark, then the matching tab, then the server's suggestions. */
    @Test
    public void typedQueryShowsMergedSuggestions() throws Exception {
        try (LocalServer server = new LocalServer("[\"kotlin one\",\"kotlin two\"]")) {
            // The suggestion address is a prefix that ends in "q=", and one bookmark is stored as
            // JSON whose description is its URL.
            prefs().edit().putString(app.browser.core.preferences.RemoteConfigClient.KEYS[13], server.url("/suggest?q="))
                    .putString(BookmarkDialog.KEY, "[{\"name\":\"Kotlin docs\",\"description\":\"http://kotlin.docs/\"}]").commit();
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Runs the work posted during startup before the test navigates, so the tab exists
            // when the query is typed.
            shadowOf(Looper.getMainLooper()).idle();
            // The tab's URL contains "ko", so the open tab also matches the typed text.
            activity.navigateTo(server.url("/kotlin"));
            activity.searchView.setText("ko");
            ListAdapter adapter = activity.searchView.getAdapter();
            // Four entries means one bookmark, one tab and two server suggestions; Flow.until
            // retries for up to five seconds while the request runs off the main thread.
            Flow.until(() -> adapter.getCount() == 4);
            List<String> shown = new ArrayList<>();
            for (int i = 0; i < adapter.getCount(); i++) {
                shown.add(adapter.getItem(i).toString());
            }
            assertEquals(asList("Kotlin docs", server.url("/kotlin"), "kotlin one", "kotlin two"), shown);
        }
    }

    /** Local matches: names before descriptions, each item once, at most resultCount + 3. */
    @Test
    public void nameMatchesFirstWithoutDuplicates() {
        SearchItem byUrl = new SearchItem("java", "http://kotlin.org/");
        SearchItem byName = new SearchItem("Kotlin", "a");
        SearchItem byBoth = new SearchItem("kotlinx", "http://kotlin.c/");
        SearchItem d = new SearchItem("d", "http://kotlin.d/");
        SearchItem e = new SearchItem("e", "http://kotlin.e/");
        // resultCount 1 gives a budget of 4. The name matches come first, "Kotlin" and then
        // "kotlinx", so matching ignores case. The URL matches follow, byUrl and then d; byBoth is
        // not repeated, and e is dropped once the budget is full.
        assertEquals(asList(byName, byBoth, byUrl, d), new SearchTask(controller(1, byUrl, byName, byBoth, d, e), "kotlin").call());
    }

    /** The budget of resultCount + 3 keeps two places for the tabs and one for the server; what the first two lists leave goes to the last. */
    @Test
    public void budgetSplit() {
        // resultCount 7 gives a budget of 10 for the three lists together.
        ListWindowMapper mapper = new ListWindowMapper(controller(7));
        // Two places go to the tabs and one to the server, which leaves 7 of the 20 local entries;
        // then 2 of the 5 tabs and 1 of the 4 server entries, 10 in all.
        assertEquals(asList(0, 1, 2, 3, 4, 5, 6, 100, 101, 200), mapper.apply(new Triple<>(range(0, 20), range(100, 5), range(200, 4))));
        // With one local entry and no tabs, the server list gets what remains of 10, which is 9
        // entries from 200 to 208, after the single 0.
        List<Integer> expected = range(200, 9);
        expected.add(0, 0);
        assertEquals(expected, mapper.apply(new Triple<>(range(0, 1), Collections.emptyList(), range(200, 20))));
    }
}
