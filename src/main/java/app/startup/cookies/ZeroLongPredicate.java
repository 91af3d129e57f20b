package app.startup.cookies;

import lib.util.strings.StringDecryptor;
import lib.reactive.functions.Predicate;

import runtime.jvm.checks.ObjectUtils;

import web.browser.network.BrowserApp;

/**
 * Matches only a Long equal to zero. The value is checked for null before unboxing.
 */
public final class ZeroLongPredicate implements Predicate {
    public static final ZeroLongPredicate INSTANCE = new ZeroLongPredicate();

    @Override
    public final boolean test(Object obj) {
        Long l = (Long) obj;
        int i = BrowserApp.STATE;
        ObjectUtils.checkNotNull(l, StringDecryptor.owner(-106143150053628L));
        return l.longValue() == 0;
    }
}
