/*
 * Holds the nested Toaster, whose show displays a string resource id as a short toast on the given
 * context.
 */
package uikit.helpers.common;

import android.content.Context;
import android.widget.Toast;

/**
 * Short messages to the user.
 */
public final class PreferenceStore {

    public static final class Toaster {
        public static void show(Context context, int message) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
