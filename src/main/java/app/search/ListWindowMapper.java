/*
 * Trims a triple of item matches, tab matches and suggestions to one budget of the configured
 * result count plus three, then joins them in that order. Each earlier list may use whatever room
 * the later lists leave, while up to two slots are held for tabs and one for suggestions when
 * those lists have entries.
 */
package app.search;

import app.startup.cookies.config.RemoteConfigClient;
import java.util.List;

public final class ListWindowMapper implements io.reactivex.functions.Function {
    public final SearchController request;

    public ListWindowMapper(SearchController request) {
        this.request = request;
    }

    @Override
    public Object apply(Object obj) {
        SearchController request = this.request;
        kotlin.Triple input = (kotlin.Triple) obj;
        List itemMatches = (List) input.getFirst();
        List tabMatches = (List) input.getSecond();
        List suggestions = (List) input.getThird();
        RemoteConfigClient vr = request.remoteConfigClient;
        if (vr != null) {
            // Share the result budget between the three lists, keeping room for the later ones
            int limit = vr.getSearchConfig().resultCount + 3;
            int afterSecondReserve = limit - (2 > tabMatches.size() ? tabMatches.size() : 2);
            // Example: resultCount 5 gives limit 8; with 3 items, 10 tabs and 4 suggestions,
            // firstCount is 8-2-1=5, secondCount is 8-3-1=4, thirdCount is 8-3-4=1, giving 3+4+1=8
            // results.
            int firstCount = afterSecondReserve - (1 > suggestions.size() ? suggestions.size() : 1);
            int afterFirst = limit - (firstCount > itemMatches.size() ? itemMatches.size() : firstCount);
            int secondCount = afterFirst - (1 > suggestions.size() ? suggestions.size() : 1);
            int remainingAfterFirst = limit - (firstCount > itemMatches.size() ? itemMatches.size() : firstCount);
            int thirdCount = remainingAfterFirst - (secondCount > tabMatches.size() ? tabMatches.size() : secondCount);
            List firstPart = kotlin.collections.CollectionsKt.take(itemMatches, firstCount);
            List firstTwoParts = kotlin.collections.CollectionsKt.plus(firstPart, kotlin.collections.CollectionsKt.take(tabMatches, secondCount));
            return kotlin.collections.CollectionsKt.plus(firstTwoParts, kotlin.collections.CollectionsKt.take(suggestions, thirdCount));
        }
        // Reached only when the config client is unset; this call always throws.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(util.text.crypt.StringDecryptor.decrypt(-212246022134012L));
        throw null;
    }
}
