package fygAMGMJk4OSJZeZQjz80ffQ3qkBydy7UlK9M.gXxLhflnbmKVxkL5jaAgOE3cHFoxB;

import kotlin.text.StringsKt;

/**
 * Renamed copy of Kotlin's kotlin.text.StringsKt: the called members only, handing on to
 * kotlin-stdlib. The two four-argument forms are the default-argument bridges, whose last argument
 * is the mask of defaulted parameters.
 */
public final class MhYmsV6YVUQu7ghN2nTL1tGsJ9qtul {

    /** startsWith. */
    public static boolean fu3I122aNdAFzr(String text, String prefix, boolean ignoreCase, int mask) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** contains. */
    public static boolean ERNDxKbgSSfTLGSjxQmF0OaRtGP5h3w3EN3O(String text, String other, boolean ignoreCase, int mask) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** isBlank. */
    public static boolean scyGF27CDxzE7RBJJxxGqAGhqD(String text) {
        return StringsKt.isBlank(text);
    }
}
