/*
 * Searches the controller's items for a query and returns at most the configured result count plus
 * three matches. Items whose lowercased name starts with the query come first, then items whose
 * description contains it.
 */
package app.search;

import app.startup.cookies.config.RemoteConfigClient;
import app.startup.cookies.data.model.SearchItem;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

public final class SearchTask implements Callable {
    public final SearchController request;
    /**
     * Names are lowercased before comparison but the query is not, so a query with uppercase
     * letters matches no name.
     */
    public final String query;

    public SearchTask(SearchController request, String query) {
        this.request = request;
        this.query = query;
    }

    @Override
    public Object call() {
        SearchController request = this.request;
        String str = this.query;
        RemoteConfigClient vr = request.remoteConfigClient;
        if (vr != null) {
            int limit = vr.getSearchConfig().resultCount + 3;
            List db;
            ArrayList nameMatches = new ArrayList();
            for (Object next : request.items) {
                String name = ((SearchItem) next).name;
                Locale locale = Locale.getDefault();
                String lowerCase = name.toLowerCase(locale);
                if (kotlin.text.StringsKt.startsWith(lowerCase, str, false)) {
                    nameMatches.add(next);
                }
            }
            ArrayList descriptionMatches = new ArrayList();
            for (Object next2 : request.items) {
                // Descriptions are not lowercased, so this test is case-sensitive on both sides.
                if (kotlin.text.StringsKt.contains(((SearchItem) next2).description, str, false)) {
                    descriptionMatches.add(next2);
                }
            }
            // toMutableSet keeps first-occurrence order, so an item matched by both name and
            // description stays among the name matches.
            List combined = kotlin.collections.CollectionsKt.plus(nameMatches, descriptionMatches);
            // Drop items found by both matches, then cap the count
            db = kotlin.collections.CollectionsKt.take(kotlin.collections.CollectionsKt.toList(kotlin.collections.CollectionsKt.toMutableSet(combined)), limit);
            return db;
        }
        // Reached only when the config client is unset; this call always throws.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(util.text.crypt.StringDecryptor.decrypt(-212246022134012L));
        throw null;
    }
}
