package ads.interstitial;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

/**
 * Listens to a StartApp reload; the manager asks the ad itself whether it is ready.
 */
public class StartAppReloadListener implements AdEventListener {
    public final InterstitialAdManager manager;

    public StartAppReloadListener(InterstitialAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onReceiveAd(Ad ad) {
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
    }
}
