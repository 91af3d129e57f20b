package app.utils;

/**
 * The one SharedPreferences file of the app.
 */
public final class PrefsConstants {
    public static final String PREFS_NAME = "browser_preferences";
}
