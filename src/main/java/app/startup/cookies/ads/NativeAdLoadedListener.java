/*
 * Stores the loaded ad on the manager. Then, when the manager's activity and layout references
 * both still yield objects, it inflates the native ad view, fills it, puts it in the layout and
 * notifies the manager's listener.
 */
package app.startup.cookies.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.simontok.vpn.browser.astro.R;

import ads.interstitial.InterstitialAdManager;

/**
 * Shows a loaded native ad in the manager's ad layout and reports it ready.
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final InterstitialAdManager manager;

    public NativeAdLoadedListener(InterstitialAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // Stored before the reference checks, so the manager keeps the ad even when there is no
        // screen to show it in.
        manager.admobNativeAd = nativeAd;
        Activity activity = manager.activityRef.get();
        FrameLayout layout = manager.layoutRef.get();
        if (activity == null || layout == null) {
            return;
        }
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.native_ad, layout, false);
        InterstitialAdManager.populateNativeAdView(manager, nativeAd, adView, true);
        // Earlier content of the layout is removed so only this ad shows.
        layout.removeAllViews();
        layout.addView(adView);
        if (manager.listener != null) {
            manager.listener.onAdReady();
        }
    }
}
