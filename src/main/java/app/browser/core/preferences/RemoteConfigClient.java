package app.browser.core.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.simontok.vpn.browser.astro.R;

import app.constant.ParentalControlMode;
import app.startup.cookies.LayoutMode;
import app.utils.PrefsConstants;

/**
 * The user preferences, in the app's SharedPreferences file. editor and store write a string under
 * the key they are given; every value is read back under the same key.
 */
public final class RemoteConfigClient {

    /** Writes one string preference. */
    public static final class StringPreference {
        public void put(RemoteConfigClient client, String key, String value) {
            client.preferences.edit().putString(key, value).apply();
        }
    }

    /** The keys, numbered as their callers use them; numbers that no preference uses stay empty. */
    public static final String[] KEYS = new String[22];

    static {
        String[] keys = {"defaultEngine", "parentalControlPassword", "parentalControlMode", "cookiesEnabled",
                "incognitoCookiesEnabled", "userAgentChoice", "vpnLayoutEnabled", "reversedMenu", "defaultPrompt",
                "standaloneMode", "layoutMode", "homepage", "proxyListUrl", "searchUrl", "adInterval"};
        System.arraycopy(keys, 0, KEYS, 0, keys.length);
        KEYS[21] = "userAgentString";
    }

    public final SharedPreferences preferences;
    public final StringPreference editor = new StringPreference();
    public final StringPreference store = new StringPreference();
    private final Context context;

    public RemoteConfigClient(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences(PrefsConstants.PREFS_NAME, Context.MODE_PRIVATE);
    }

    public String getDefaultEngine() {
        return preferences.getString(KEYS[0], "");
    }

    public void setDefaultEngine(String engine) {
        preferences.edit().putString(KEYS[0], engine).apply();
    }

    public String getParentalControlPassword() {
        return preferences.getString(KEYS[1], "");
    }

    public ParentalControlMode getParentalControlMode() {
        return ParentalControlMode.valueOf(preferences.getString(KEYS[2], ParentalControlMode.NONE.name()));
    }

    public void setParentalControlMode(ParentalControlMode mode) {
        preferences.edit().putString(KEYS[2], mode.name()).apply();
    }

    public boolean getCookiesEnabled() {
        return preferences.getBoolean(KEYS[3], true);
    }

    public boolean getIncognitoCookiesEnabled() {
        return preferences.getBoolean(KEYS[4], false);
    }

    /** The user agent choice. */
    public String getUserAgentChoice() {
        return preferences.getString(KEYS[5], "");
    }

    public void setUserAgentChoice(String choice) {
        preferences.edit().putString(KEYS[5], choice).apply();
    }

    public boolean isVpnLayoutEnabled() {
        return preferences.getBoolean(KEYS[6], true);
    }

    /** Whether the popup menu lists its entries in reverse. */
    public boolean isMenuReversed() {
        return preferences.getBoolean(KEYS[7], false);
    }

    public boolean isTablet() {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** Whether the menu offers to open the page in the app that handles it. */
    public boolean shouldShowDefaultPrompt() {
        return preferences.getBoolean(KEYS[8], true);
    }

    /** Whether history and downloads open as screens of their own rather than as tabs. */
    public boolean isStandaloneMode() {
        return preferences.getBoolean(KEYS[9], false);
    }

    public LayoutMode getMode() {
        return LayoutMode.valueOf(preferences.getString(KEYS[10], LayoutMode.NONE.name()));
    }

    public String getHomepage() {
        return preferences.getString(KEYS[11], "about:blank");
    }

    public String getProxyListUrl() {
        return preferences.getString(KEYS[12], context.getString(R.string.proxy_list_url));
    }

    public String getSearchUrl() {
        return preferences.getString(KEYS[13], context.getString(R.string.search_url));
    }

    /** Every how many steps an interstitial is due. */
    public int getAdInterval() {
        return preferences.getInt(KEYS[14], 3);
    }

    public String getUserAgentString() {
        return preferences.getString(KEYS[21], "");
    }
}
