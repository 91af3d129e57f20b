package ads.interstitial;

import java.util.ArrayList;

import web.browser.network.proxy.model.ProxyList;

/**
 * As a subclass, ArrayList<ProxyList> stays in class metadata; the owner argument is not stored.
 */
public class ProxyListTypeToken
        extends qMrYB5NT24XE9FzWB57e31eKH45RsK9YetWK1v.uajTIMcLObFHvZmLebTHeq8D.ZQx0YlacrkZDl2iPz.Cw5vrbamkMaz2rfn6XyfRk8F6lf3vIzHf6p2Kl.SUx1A56EV<ArrayList<ProxyList>> {
    public ProxyListTypeToken(AdRequestFactory owner) {
    }
}
