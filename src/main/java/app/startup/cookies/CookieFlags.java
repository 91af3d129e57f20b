package app.startup.cookies;

/**
 * Preference keys of the cookie flags.
 */
public final class CookieFlags {
    /** Set when incognito tabs follow the regular cookie setting. */
    public static final String SHARED_COOKIES = "sharedCookies";
}
