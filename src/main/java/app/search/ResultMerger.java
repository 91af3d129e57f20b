package app.search;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.internal.Intrinsics;

import util.text.crypt.StringDecryptor;

import java.util.List;

/*
 * Combines a pair of result lists and a further result list into a triple.
 */
public final class ResultMerger implements BiFunction {

    /**
     * One shared instance serves every caller; the class holds no fields, so calls do not affect
     * each other.
     */
    public static final ResultMerger instance = new ResultMerger();

    /**
     * combines the lists of a pair with a further list.
     *
     * @param pairValue a pair of result lists
     * @param listValue a further result list
     * @return a triple of the pair's first and second list followed by the further list
     */
    @Override
    public final Object apply(Object pairValue, Object listValue) {
        // The first argument must be the pair and the second a List; any other type fails here
        // with a ClassCastException.
        kotlin.Pair matches = (kotlin.Pair) pairValue;
        List step = (List) listValue;
        int flag = SearchFlags.value;
        Intrinsics.checkNotNullParameter(matches, StringDecryptor.decrypt(-215127945189628L));
        Intrinsics.checkNotNullParameter(step, StringDecryptor.decrypt(-215286858979580L));
        List itemMatches = (List) matches.getFirst();
        List tabMatches = (List) matches.getSecond();
        List nextPage = step;
        // Order is fixed: the pair's first list, then its second, then the new list last.
        return new kotlin.Triple<>(itemMatches, tabMatches, nextPage);
    }
}
