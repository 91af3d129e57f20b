/*
 * Joins the item-match list and the tab-match list, emitted as two values, into one Pair with item
 * matches first.
 */
package app.search;

import java.util.List;

/**
 * Pairs the two emitted lists.
 */
public final class ListPairCombiner implements io.reactivex.functions.BiFunction {
    public static final ListPairCombiner INSTANCE = new ListPairCombiner();

    @Override
    public Object apply(Object itemMatches, Object tabMatches) {
        return new kotlin.Pair<>((List) itemMatches, (List) tabMatches);
    }
}
