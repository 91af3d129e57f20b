package app.browser.listeners;

import app.browser.target.ShareTarget;

/**
 * Where the screen's shares go.
 */
public final class ShareInfo {
    public ShareTarget target = new ShareTarget();
}
