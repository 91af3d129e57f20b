package app.search;

/**
 * Flags of the URL bar's search.
 */
public final class SearchFlags {
    public static int value;
}
