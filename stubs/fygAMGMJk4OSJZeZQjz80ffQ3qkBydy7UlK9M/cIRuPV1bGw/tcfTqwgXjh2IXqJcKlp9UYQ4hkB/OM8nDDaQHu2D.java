package fygAMGMJk4OSJZeZQjz80ffQ3qkBydy7UlK9M.cIRuPV1bGw.tcfTqwgXjh2IXqJcKlp9UYQ4hkB;

import kotlin.jvm.internal.Intrinsics;

/**
 * Renamed copy of Kotlin's kotlin.jvm.internal.Intrinsics, as the decompiled code calls it: the
 * called members only, handing on to kotlin-stdlib.
 */
public final class OM8nDDaQHu2D {

    /** checkNotNullParameter: a null parameter throws NullPointerException. */
    public static void Eju2w8s(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** checkNotNull, the !! operator. */
    public static void jVZ48Q7v51iccmkwDK1WAOFycVKwLwiv6V9oXkcw(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** throwUninitializedPropertyAccessException, a lateinit property read before it was set. */
    public static void ORVCUd0QAo0QNf(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    /** checkNotNullExpressionValue. */
    public static void ERNDxKbgSSfTLGSjxQmF0OaRtGP5h3w3EN3O(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** areEqual. */
    public static boolean UMBOCQ47r7vnPsAmv21w9(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
