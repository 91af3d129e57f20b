/*
 * Shared Predicate that accepts only a Long equal to zero.
 */
package app.startup.cookies;

import util.text.crypt.StringDecryptor;
import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class ZeroLongPredicate implements Predicate {
    public static final ZeroLongPredicate INSTANCE = new ZeroLongPredicate();

    @Override
    public final boolean test(Object obj) {
        // Any non-Long argument throws ClassCastException here, and a null one fails the check
        // that follows.
        Long l = (Long) obj;
        Intrinsics.checkNotNullParameter(l, StringDecryptor.decrypt(-106143150053628L));
        // For example, 0L passes and 5L or -1L are rejected.
        return l.longValue() == 0;
    }
}
