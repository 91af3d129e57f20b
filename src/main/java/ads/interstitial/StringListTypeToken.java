/*
 * Captures ArrayList<String> as a Gson type token for deserialization.
 */
package ads.interstitial;

import java.util.ArrayList;

public class StringListTypeToken
        extends com.google.gson.reflect.TypeToken<ArrayList<String>> {
}
