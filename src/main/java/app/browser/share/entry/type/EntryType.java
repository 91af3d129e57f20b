package app.browser.share.entry.type;

/**
 * The kinds of shared entries.
 */
public enum EntryType {
    DEFAULT
}
