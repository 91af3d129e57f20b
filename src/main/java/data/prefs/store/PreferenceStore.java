package data.prefs.store;

import android.content.Context;

import com.google.gson.Gson;

import java.util.ArrayList;

import app.utils.PrefsConstants;

/**
 * String values, string lists (as JSON) and flags in the app's SharedPreferences file. getBoolean
 * takes no Context: it reads through the application's, which BrowserApp hands in at start.
 */
public final class PreferenceStore {
    public static final PreferenceStore INSTANCE = new PreferenceStore();

    public Context context;

    /** The stored string, or an empty one. */
    public String getString(Context context, String key) {
        return context.getSharedPreferences(PrefsConstants.PREFS_NAME, Context.MODE_PRIVATE).getString(key, "");
    }

    public void putStringList(Context context, String key, ArrayList<String> list) {
        context.getSharedPreferences(PrefsConstants.PREFS_NAME, Context.MODE_PRIVATE).edit().putString(key, new Gson().toJson(list)).apply();
    }

    public boolean getBoolean(String key) {
        return context.getSharedPreferences(PrefsConstants.PREFS_NAME, Context.MODE_PRIVATE).getBoolean(key, false);
    }
}
