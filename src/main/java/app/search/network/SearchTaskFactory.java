/*
 * Maps each incoming HTTP client to a deferred single: apply pairs the stored query and source
 * with that client in a new SearchTask and wraps it in SingleFromCallable. No request runs until
 * the single is subscribed.
 */
package app.search.network;

import io.reactivex.internal.operators.single.SingleFromCallable;

import kotlin.jvm.internal.Intrinsics;

import util.text.crypt.StringDecryptor;

import okhttp3.OkHttpClient;

/*
 * Creates a search task for a given HTTP client and wraps it in a callable-backed source.
 */
public final class SearchTaskFactory
        implements io.reactivex.functions.Function {

    public final SearchSource source;
    public final String query;

    public SearchTaskFactory(String query, SearchSource source) {
        this.query = query;
        this.source = source;
    }

    @Override
    public final Object apply(Object httpClient) {
        String query = this.query;
        SearchSource source = this.source;
        // The cast throws ClassCastException if the upstream value is not an OkHttpClient.
        OkHttpClient client = (OkHttpClient) httpClient;
        Intrinsics.checkNotNullParameter(query, StringDecryptor.decrypt(-206576665303292L));
        Intrinsics.checkNotNullParameter(source, StringDecryptor.decrypt(-206619614976252L));
        Intrinsics.checkNotNullParameter(client, StringDecryptor.decrypt(-206649679747324L));
        return new SingleFromCallable<>(new SearchTask(query, source, client));
    }
}
