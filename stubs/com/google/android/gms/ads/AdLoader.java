/**
 * Stand-in for Google Mobile Ads' AdLoader: no ad server exists here, so every load ends at once,
 * on the calling thread, in the AdListener's onAdFailedToLoad with a no-fill error. The test hook
 * simulateLoad(NativeAd) hands a native ad to the listener given to forNativeAd.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private final AdListener adListener;
    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;

    private AdLoader(AdListener adListener, NativeAd.OnNativeAdLoadedListener nativeAdListener) {
        this.adListener = adListener;
        this.nativeAdListener = nativeAdListener;
    }

    public void loadAd(AdRequest request) {
        if (adListener != null) {
            adListener.onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads"));
        }
    }

    /** Test hook: a native ad has arrived. */
    public void simulateLoad(NativeAd nativeAd) {
        nativeAdListener.onNativeAdLoaded(nativeAd);
    }

    public static class Builder {
        private AdListener adListener;
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adListener, nativeAdListener);
        }
    }
}
