package web.browser.network.browser;

import android.content.res.Resources;
import android.net.Uri;

import com.simontok.vpn.browser.astro.R;

import java.util.Arrays;
import java.util.List;

import app.browser.core.preferences.RemoteConfigClient;

/**
 * Turns what the user typed, or the address the screen was started with, into the address to load.
 */
public final class Navigator {
    /** The address the screen was started with, or null. */
    public String current;
    public final RemoteConfigClient preferences;
    private final List<String> engines;
    private final String[] searchAddresses;

    public Navigator(RemoteConfigClient preferences, Resources resources) {
        this.preferences = preferences;
        this.engines = Arrays.asList(resources.getStringArray(R.array.h));
        this.searchAddresses = resources.getStringArray(R.array.search_addresses);
    }

    /**
     * Nothing gives the homepage, an address without a scheme gets http://, and other text is a
     * search of the stored engine (the first one while none is stored).
     */
    public String resolve(String input) {
        if (input == null || input.trim().isEmpty()) {
            return preferences.getHomepage();
        }
        String address = input.trim();
        if (address.contains("://") || address.startsWith("about:") || address.startsWith("data:")) {
            return address;
        }
        // A host such as example.com, localhost or 127.0.0.1:8080, with no space in the text.
        String host = address.split("/", 2)[0];
        if (!address.matches(".*\\s.*") && (host.contains(".") || host.contains(":") || host.equals("localhost"))) {
            return "http://" + address;
        }
        int engine = Math.max(0, engines.indexOf(preferences.getDefaultEngine()));
        return searchAddresses[engine] + Uri.encode(address);
    }
}
