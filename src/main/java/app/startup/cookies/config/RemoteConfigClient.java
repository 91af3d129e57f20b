/*
 * Reads the result count from the app's preferences file on each getSearchConfig call into a new
 * SearchConfig, so a changed preference shows on the next call.
 */
package app.startup.cookies.config;

import android.content.Context;

import app.utils.PrefsConstants;

/**
 * The app's configuration: how many search results the URL bar shows (a preference).
 */
public final class RemoteConfigClient {
    public static final String RESULT_COUNT = "searchResultCount";

    public static final class SearchConfig {
        public int resultCount;
    }

    private final Context context;

    public RemoteConfigClient(Context context) {
        this.context = context;
    }

    public SearchConfig getSearchConfig() {
        SearchConfig config = new SearchConfig();
        // 5 when the preference was never stored.
        config.resultCount = context.getSharedPreferences(PrefsConstants.PREFS_NAME, Context.MODE_PRIVATE).getInt(RESULT_COUNT, 5);
        return config;
    }
}
