/**
 * Stand-in for AppLovin MAX's MaxInterstitialAd: no ad server exists here, so loadAd() ends at once,
 * on the calling thread, in onAdLoadFailed. The test hook simulateLoad()
 * makes an ad ready; showAd() then displays and, with no UI here, hides it at once.
 */
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    private final String adUnitId;
    private final MaxAd ad = new MaxAd() {
    };
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            listener.onAdLoadFailed(adUnitId, new MaxError() {
            });
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        if (!ready) {
            return;
        }
        ready = false;
        if (listener != null) {
            listener.onAdDisplayed(ad);
            listener.onAdHidden(ad);
        }
    }

    public void destroy() {
        ready = false;
        listener = null;
    }

    /** Test hook: an ad has arrived. */
    public void simulateLoad() {
        ready = true;
        if (listener != null) {
            listener.onAdLoaded(ad);
        }
    }
}
