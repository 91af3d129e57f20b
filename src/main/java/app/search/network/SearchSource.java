/*
 * Holds what a suggestion request needs: the search URL taken from the browser preferences, a
 * UTF-8 Accept-Charset header and a parser that turns the JSON array answer into SearchResult
 * objects. Callers build the URL, then the request, then parse the body.
 */
package app.search.network;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.model.SearchResult;
import app.startup.cookies.config.RemoteConfigClient;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.ResponseBody;

/**
 * The search-suggestion server: its address (a preference) takes the encoded query at its end, and
 * it answers a JSON array of suggestions.
 */
public final class SearchSource {

    public static final class ErrorReporter {
        public void report(String tag, String message, Throwable error) {
            Log.w(tag, message, error);
        }
    }

    public static final class RequestFactory {
        public Request create(HttpUrl url, String charset) {
            return new Request.Builder().url(url).header("Accept-Charset", charset).build();
        }
    }

    public final String charset = "UTF-8";
    public final ErrorReporter errorReporter = new ErrorReporter();
    public final RequestFactory requestFactory = new RequestFactory();
    public final RemoteConfigClient settings;
    public final String baseUrl;

    /**
     * The base URL is read once here, so a later change of the search-URL preference does not
     * reach an existing source.
     */
    public SearchSource(app.browser.core.preferences.RemoteConfigClient preferences, RemoteConfigClient settings) {
        this.baseUrl = preferences.getSearchUrl();
        this.settings = settings;
    }

    /**
     * Plain concatenation, so the query must already be encoded: a base ending in "?q=" and the
     * query "a%20b" give a URL ending in "?q=a%20b". HttpUrl.get throws IllegalArgumentException
     * on a malformed result.
     */
    public HttpUrl buildSearchUrl(String encodedQuery, String baseUrl) {
        return HttpUrl.get(baseUrl + encodedQuery);
    }

    /**
     * Reads the whole body as one string; results keep the server's order, and a body that is not
     * a JSON array throws JSONException.
     */
    public List<SearchResult> parseResults(ResponseBody body) throws IOException, JSONException {
        JSONArray array = new JSONArray(body.string());
        List<SearchResult> results = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            results.add(new SearchResult(array.getString(i)));
        }
        return results;
    }
}
