/*
 * Builds a plain-text send intent whose subject is the entry's text and whose body is its address,
 * adds the entry's flags and opens the system chooser.
 */
package app.browser.manager;

import android.content.Intent;

import app.browser.share.entry.ShareEntry;
import app.browser.target.ShareTarget;
import web.browser.network.browser.activity.BrowserActivity;

/**
 * Shares a page as text through the system's chooser.
 */
public final class ShareManager {

    public void share(BrowserActivity activity, ShareTarget target, ShareEntry entry) {
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, entry.text)
                .putExtra(Intent.EXTRA_TEXT, entry.url)
                .addFlags(entry.flags);
        // A null chooser title leaves the title to the system.
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
