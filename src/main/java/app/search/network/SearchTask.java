/*
 * Runs one search: the query is URL-encoded with the source's charset, turned into a URL and
 * request by the source, executed synchronously on the given client, and the response body is
 * parsed by the source. At most the configured result count plus three items are returned. An
 * unsupported charset, an I/O error, a missing response or body, and a parse or close failure each
 * end in an empty list instead of an exception.
 */
package app.search.network;

import android.util.Log;

import app.model.SearchResult;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

import util.text.crypt.StringDecryptor;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/*
 * Performs the HTTP request for a search query, parses the response and returns the parsed results.
 */
public final class SearchTask implements Callable {

    public final SearchSource source;
    public final String query;
    public final OkHttpClient client;

    /**
     * Inputs are stored unchecked; a null is rejected only once call runs.
     */
    public SearchTask(String query, SearchSource source, OkHttpClient client) {
        this.query = query;
        this.source = source;
        this.client = client;
    }

    /**
     * performs the http request to search for the query, and parses the returned page.
     *
     * @return a list of parsed search results, limited in size, or an empty list on failure.
     */
    @Override
    public final Object call() {
        String query = this.query;
        SearchSource source = this.source;
        OkHttpClient client = this.client;
        Intrinsics.checkNotNullParameter(query, StringDecryptor.decrypt(-206099923933436L));
        Intrinsics.checkNotNullParameter(source, StringDecryptor.decrypt(-206142873606396L));
        Intrinsics.checkNotNullParameter(client, StringDecryptor.decrypt(-206172938377468L));
        String encodedQuery;
        try {
            encodedQuery = URLEncoder.encode(query, source.charset);
        } catch (UnsupportedEncodingException e) {
            source.errorReporter.report(StringDecryptor.decrypt(-206207298115836L),
                    StringDecryptor.decrypt(-206297492429052L), e);
            return EmptyList.INSTANCE;
        }
        // The limit is read on each call, so a settings change affects the next run; for example,
        // a result count of 10 allows up to 13 items.
        int resultLimit = source.settings.getSearchConfig().resultCount + 3;
        Intrinsics.checkNotNullExpressionValue(encodedQuery, StringDecryptor.decrypt(-206404866611452L));
        HttpUrl requestUrl = source.buildSearchUrl(encodedQuery, source.baseUrl);
        Request request = source.requestFactory.create(requestUrl, source.charset);
        Response response = null;
        try {
            // execute blocks the calling thread; an IOException is reported and leaves response
            // null, which the next check turns into an empty list.
            response = client.newCall(request).execute();
        } catch (IOException e) {
            source.errorReporter.report(StringDecryptor.decrypt(-205859405764860L),
                    StringDecryptor.decrypt(-205949600078076L), e);
        }
        if (response == null) {
            return EmptyList.INSTANCE;
        }
        ResponseBody responseStream = response.body();
        if (responseStream == null) {
            return EmptyList.INSTANCE;
        }
        List<SearchResult> articlesPage = null;
        try {
            // the parsed page is only taken once the body has been closed successfully
            List<SearchResult> parsedPage;
            // The body is closed even when parseResults throws, and any failure from parsing or
            // closing is logged by the catch below.
            try (ResponseBody stream = responseStream) {
                parsedPage = source.parseResults(stream);
            }
            articlesPage = parsedPage;
        } catch (Throwable th) {
            Log.e(StringDecryptor.decrypt(-206430636415228L), StringDecryptor.decrypt(-206473586088188L), th);
        }
        if (articlesPage == null) {
            return EmptyList.INSTANCE;
        }
        // A page shorter than the limit is returned whole.
        return kotlin.collections.CollectionsKt.take(articlesPage, resultLimit);
    }
}
