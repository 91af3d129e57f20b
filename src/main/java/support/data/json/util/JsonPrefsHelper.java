package support.data.json.util;

import android.content.Context;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import util.text.crypt.StringDecryptor;

/**
 * Preference keys made from hidden ids, and JSON read back into the type a token names.
 */
public final class JsonPrefsHelper {

    public static String decodeKey(Context context, long id) {
        return StringDecryptor.decrypt(id);
    }

    public static <T> T fromJson(String json, Type type) {
        return new Gson().fromJson(json, type);
    }
}
