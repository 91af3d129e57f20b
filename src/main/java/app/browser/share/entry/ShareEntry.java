package app.browser.share.entry;

import app.browser.share.entry.type.EntryType;

/**
 * What one share carries: the address, the page's text, the share intent's extra flags and the
 * kind of entry.
 */
public final class ShareEntry {
    public final String url;
    public final String text;
    public final int flags;
    public final EntryType type;

    public ShareEntry(String url, String text, int flags, EntryType type) {
        this.url = url;
        this.text = text;
        this.flags = flags;
        this.type = type;
    }
}
