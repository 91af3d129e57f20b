/**
 * Stand-in for AppLovin's AppLovinInterstitialAd: create() gives a dialog whose showAndRender()
 * displays and, with no UI here, hides the ad at once, on the calling thread.
 */
package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinInterstitialAd {

    private AppLovinInterstitialAd() {
    }

    public static AppLovinInterstitialAdDialog create(AppLovinSdk sdk, Context context) {
        return new Dialog();
    }

    private static final class Dialog implements AppLovinInterstitialAdDialog {
        private AppLovinAdDisplayListener displayListener;

        @Override
        public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
            this.displayListener = listener;
        }

        /** No click can happen here, so the listener is not kept. */
        @Override
        public void setAdClickListener(AppLovinAdClickListener listener) {
        }

        /** No video plays here, so the listener is not kept. */
        @Override
        public void setAdVideoPlaybackListener(AppLovinAdVideoPlaybackListener listener) {
        }

        @Override
        public void showAndRender(AppLovinAd ad) {
            if (displayListener != null) {
                displayListener.adDisplayed(ad);
                displayListener.adHidden(ad);
            }
        }
    }
}
