package app.search;

import java.util.List;

import app.search.network.SearchSource;
import app.search.network.SearchTaskFactory;
import app.startup.cookies.config.RemoteConfigClient;
import app.startup.cookies.data.model.SearchItem;
import io.reactivex.Single;
import okhttp3.OkHttpClient;

/**
 * The URL bar's search: the items (bookmarks) and the open tabs that match the query, and the
 * suggestion server's results, in one list within the result budget.
 */
public final class SearchController {
    public RemoteConfigClient remoteConfigClient;
    public Iterable<SearchItem> items;
    /** The open tabs, searched like the items. */
    public SearchController tabs;
    public SearchSource source;
    public OkHttpClient client;

    @SuppressWarnings("unchecked")
    public Single<List> search(String query) {
        return Single.zip(Single.fromCallable(new SearchTask(this, query)), Single.fromCallable(new SearchTask(tabs, query)), ListPairCombiner.INSTANCE)
                .zipWith(Single.just(client).flatMap(new SearchTaskFactory(query, source)), ResultMerger.instance)
                .map(new ListWindowMapper(this));
    }
}
