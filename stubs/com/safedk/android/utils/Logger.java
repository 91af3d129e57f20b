/** Stand-in for SafeDK's Logger (SafeDK's build plugin adds the real one): writes the message to the Android log under "SafeDK". */
package com.safedk.android.utils;

import android.util.Log;

public class Logger {

    private Logger() {
    }

    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
