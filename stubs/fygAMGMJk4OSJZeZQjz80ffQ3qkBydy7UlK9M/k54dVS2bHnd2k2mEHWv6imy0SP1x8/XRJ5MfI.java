package fygAMGMJk4OSJZeZQjz80ffQ3qkBydy7UlK9M.k54dVS2bHnd2k2mEHWv6imy0SP1x8;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Renamed copy of Kotlin's kotlin.collections.CollectionsKt: the called members only, handing on
 * to kotlin-stdlib.
 */
public final class XRJ5MfI {

    /** mutableListOf. */
    @SafeVarargs
    public static <T> List<T> scyGF27CDxzE7RBJJxxGqAGhqD(T... elements) {
        return CollectionsKt.mutableListOf(elements);
    }

    /** take: the first n elements. */
    public static <T> List<T> U70eNXhHaDg6Y2Ryvd9GsyAD2o86kcRjmvxK(Iterable<? extends T> iterable, int n) {
        return CollectionsKt.take((Iterable<T>) iterable, n);
    }

    /** plus: the collection followed by the elements. */
    public static <T> List<T> xSjTfzrg7P5elU99rk4RitQmLYFx6dB09y(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.plus((Collection<T>) collection, (Iterable<T>) elements);
    }

    /** toMutableSet: keeps the first of equal elements, in order. */
    public static <T> Set<T> TBhI8vr9wiFUoVg7tGVspyqwj3ZOGyegI05Kz(Iterable<? extends T> iterable) {
        return CollectionsKt.toMutableSet((Iterable<T>) iterable);
    }

    /** toList. */
    public static <T> List<T> qPpcBJo2D5pW(Iterable<? extends T> iterable) {
        return CollectionsKt.toList((Iterable<T>) iterable);
    }
}
