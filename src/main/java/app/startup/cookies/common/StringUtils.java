package app.startup.cookies.common;

/**
 * Null-safe string checks.
 */
public final class StringUtils {

    /** True for null, empty or whitespace only. */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** Without leading and trailing whitespace; null stays null. */
    public static String trim(String text) {
        return text == null ? null : text.trim();
    }
}
