package web.browser.network.browser;

import app.browser.core.preferences.RemoteConfigClient;

/**
 * Turns what the user typed, or the address the screen was started with, into the address to load.
 */
public final class Navigator {
    /** The address the screen was started with, or null. */
    public String current;
    public final RemoteConfigClient preferences;

    public Navigator(RemoteConfigClient preferences) {
        this.preferences = preferences;
    }

    /** Nothing gives the homepage, an address without a scheme gets http://. */
    public String resolve(String input) {
        if (input == null || input.trim().isEmpty()) {
            return preferences.getHomepage();
        }
        String address = input.trim();
        boolean hasScheme = address.contains("://") || address.startsWith("about:") || address.startsWith("data:");
        return hasScheme ? address : "http://" + address;
    }
}
