package ads.interstitial;

import java.util.ArrayList;

/**
 * As a subclass, the type argument ArrayList<String> stays in class metadata despite erasure.
 */
public class StringListTypeToken
        extends qMrYB5NT24XE9FzWB57e31eKH45RsK9YetWK1v.uajTIMcLObFHvZmLebTHeq8D.ZQx0YlacrkZDl2iPz.Cw5vrbamkMaz2rfn6XyfRk8F6lf3vIzHf6p2Kl.SUx1A56EV<ArrayList<String>> {
}
