/*
 * Captures ArrayList<ProxyList> as a Gson type token; the constructor ignores its owner.
 */
package ads.interstitial;

import java.util.ArrayList;

import web.browser.network.proxy.model.ProxyList;

public class ProxyListTypeToken
        extends com.google.gson.reflect.TypeToken<ArrayList<ProxyList>> {
    public ProxyListTypeToken(AdRequestFactory owner) {
    }
}
