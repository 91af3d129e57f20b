package app.startup.cookies.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import ads.interstitial.InterstitialAdManager;

/**
 * Marks a failed native ad load for a retry and reports it as AdMob's failure.
 */
public final class AdListenerWrapper extends AdListener {
    public final InterstitialAdManager manager;

    public AdListenerWrapper(InterstitialAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        manager.nativeRetryPending = true;
        if (manager.listener != null) {
            manager.listener.onError2(0);
        }
    }
}
