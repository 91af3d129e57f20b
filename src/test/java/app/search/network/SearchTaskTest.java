/*
 * Checks that the network search SearchTaskFactory builds turns a server's JSON array into at most
 * resultCount + 3 results. A body that is no JSON array gives an empty list, and so does a server
 * that has been stopped. The factory is made once inside the try block and used again after the
 * server closes, so the last call goes to a port that no longer answers.
 */
package app.search.network;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.browser.core.preferences.RemoteConfigClient;
import app.utils.PrefsConstants;
import io.reactivex.Single;
import okhttp3.OkHttpClient;
import web.browser.network.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class SearchTaskTest {

    /** A good page gives at most resultCount + 3 results; a page that is no JSON array, or a stopped server, gives none. */
    @Test
    public void networkFallbacks() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        SearchTaskFactory factory;
        try (LocalServer server = new LocalServer("[\"r0\",\"r1\",\"r2\",\"r3\",\"r4\",\"r5\",\"r6\",\"r7\",\"r8\",\"r9\"]")) {
            // A result count of 4 caps the results at 7, so r7 to r9 of the ten entries are cut
            // off.
            context.getSharedPreferences(PrefsConstants.PREFS_NAME, 0).edit().putString(RemoteConfigClient.KEYS[13], server.url("/s?q="))
                    .putInt(app.startup.cookies.config.RemoteConfigClient.RESULT_COUNT, 4).commit();
            factory = new SearchTaskFactory("q", new SearchSource(new RemoteConfigClient(context), new app.startup.cookies.config.RemoteConfigClient(context)));
            assertEquals("[r0, r1, r2, r3, r4, r5, r6]", search(factory).toString());
            // body is volatile, so the server's handler thread serves the new text on the next
            // request.
            server.body = "{not json";
            assertEquals(0, search(factory).size());
        }
        // The server was stopped when the try block closed, so this request fails and still yields
        // an empty list.
        assertEquals(0, search(factory).size());
    }

    @SuppressWarnings("unchecked")
    private static List<?> search(SearchTaskFactory factory) {
        // blockingGet() waits on the test thread until the Single gives its list.
        return ((Single<List<?>>) factory.apply(new OkHttpClient())).blockingGet();
    }
}
