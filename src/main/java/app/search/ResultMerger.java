package app.search;

import io.reactivex.functions.BiFunction;

import fygAMGMJk4OSJZeZQjz80ffQ3qkBydy7UlK9M.cIRuPV1bGw.tcfTqwgXjh2IXqJcKlp9UYQ4hkB.OM8nDDaQHu2D;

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
        fygAMGMJk4OSJZeZQjz80ffQ3qkBydy7UlK9M.jGLaLWOqG0F0EJs7dUJG5bgquFL9Nwd7OgF5 accumulator = (fygAMGMJk4OSJZeZQjz80ffQ3qkBydy7UlK9M.jGLaLWOqG0F0EJs7dUJG5bgquFL9Nwd7OgF5) pairValue;
        List step = (List) listValue;
        int flag = SearchFlags.value;
        OM8nDDaQHu2D.Eju2w8s(accumulator, StringDecryptor.decrypt(-215127945189628L));
        OM8nDDaQHu2D.Eju2w8s(step, StringDecryptor.decrypt(-215286858979580L));
        List previousPage = (List) accumulator.Eju2w8s;
        List latestPage = (List) accumulator.YTXyffW;
        List nextPage = step;
        // Order is fixed: the pair's first list, then its second, then the new list last.
        return new fygAMGMJk4OSJZeZQjz80ffQ3qkBydy7UlK9M.XRJ5MfI<>(previousPage, latestPage, nextPage);
    }
}
