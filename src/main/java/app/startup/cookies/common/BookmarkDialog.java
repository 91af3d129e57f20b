/*
 * Keeps all bookmarks as one JSON array under the bookmarks key. show fills a dialog with the
 * given title and address; its save button reads the current list, appends the edited entry and
 * writes the whole list back. bookmarks reads through PreferenceStore while saving writes straight
 * to the app's preferences file, so both must use the same file for saved entries to be read back.
 */
package app.startup.cookies.common;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.simontok.vpn.browser.astro.R;

import java.util.ArrayList;

import app.startup.cookies.data.model.SearchItem;
import app.utils.PrefsConstants;
import data.prefs.store.PreferenceStore;
import support.data.json.util.JsonPrefsHelper;
import web.browser.network.browser.activity.BrowserActivity;

/**
 * Asks for a bookmark's title and address and keeps it, as JSON, in the app's preferences.
 */
public final class BookmarkDialog {
    public static final String KEY = "bookmarks";
    public final BrowserActivity activity;

    public BookmarkDialog(BrowserActivity activity) {
        this.activity = activity;
    }

    public static ArrayList<SearchItem> bookmarks(Context context) {
        String json = PreferenceStore.INSTANCE.getString(context, KEY);
        // An empty stored string gives a new empty list without parsing; the type token tells the
        // JSON helper to build SearchItem elements.
        return json.isEmpty() ? new ArrayList<>()
                : JsonPrefsHelper.fromJson(json, TypeToken.getParameterized(ArrayList.class, SearchItem.class).getType());
    }

    public void show(String url, String title) {
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_bookmark, null);
        EditText titleField = view.findViewById(R.id.bookmark_title);
        EditText urlField = view.findViewById(R.id.bookmark_url);
        titleField.setText(title);
        urlField.setText(url);
        new AlertDialog.Builder(activity)
                .setTitle(R.string.add_bookmark)
                .setView(view)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(R.string.save, (dialog, which) -> {
                    // Read again at save time, so entries saved since the dialog opened are kept;
                    // a duplicate is appended, not merged.
                    ArrayList<SearchItem> bookmarks = bookmarks(activity);
                    bookmarks.add(new SearchItem(titleField.getText().toString(), urlField.getText().toString()));
                    activity.getSharedPreferences(PrefsConstants.PREFS_NAME, Context.MODE_PRIVATE).edit().putString(KEY, new Gson().toJson(bookmarks)).apply();
                })
                .show();
    }
}
