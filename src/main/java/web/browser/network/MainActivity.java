/*
 * The regular browser screen wires in the interstitial manager. onCreate configures and preloads
 * each ad network. openUrl parks a typed URL in pendingUrl and asks for an interstitial, and
 * onAdClosed loads that URL and clears it. onError2 is routed to onAdClosed, so a failed ad still
 * lets the URL load. onNoAdRequest and onRequestFailed do nothing. Ads are torn down before the
 * base class is destroyed.
 */
package web.browser.network;

import android.os.Bundle;

import com.simontok.vpn.browser.astro.R;
import com.startapp.sdk.adsbase.StartAppAd;

import ads.interstitial.InterstitialAdManager;
import ads.interstitial.StartAppReloadListener;
import app.startup.cookies.CookieEnableTask;
import app.startup.cookies.NativeAdLoadTask;
import io.reactivex.Completable;
import web.browser.network.browser.activity.BrowserActivity;

/**
 * The browser screen: the regular (not incognito) tabs, with ads. A URL typed into the URL bar
 * waits for showInterstitial, whose onAdClosed, or a failure it reports, lets it load.
 */
public class MainActivity extends BrowserActivity implements InterstitialAdManager.AdStateListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate has set the layout, so ad_frame can be found. This
        // activity is passed as the ad state listener.
        adManager = new InterstitialAdManager(this, findViewById(R.id.ad_frame), this);
        adManager.autoReload = true;
        adManager.showInterval = getUserPreferences().getAdInterval();
        adManager.setupAdmobInterstitial();
        adManager.loadFbInterstitial();
        adManager.setupAppLovinDialog();
        adManager.loadMaxInterstitial();
        adManager.initIronSourceInterstitial();
        adManager.startAppInterstitial = new StartAppAd(this);
        adManager.startAppInterstitial.loadAd(new StartAppReloadListener(adManager));
        getWindow().getDecorView().post(new NativeAdLoadTask(this));
    }

    @Override
    public boolean isIncognito() {
        return false;
    }

    @Override
    protected void openUrl(String url) {
        // A second URL typed before the ad closes overwrites the first, so only the latest one
        // loads.
        pendingUrl = url;
        adManager.showInterstitial(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Completable.fromAction(new CookieEnableTask(this)).subscribe();
    }

    @Override
    protected void onDestroy() {
        adManager.destroyAds();
        super.onDestroy();
    }

    @Override
    public void onAdClosed() {
        // The null check stops a close with nothing pending, or a second close, from navigating.
        if (pendingUrl != null) {
            navigateTo(pendingUrl);
            pendingUrl = null;
        }
    }

    @Override
    public void onAdReady() {
        adManager.setBannerVisible(true);
    }

    @Override
    public void onNoAdRequest(int i) {
    }

    @Override
    public void onError2(int i) {
        onAdClosed();
    }

    @Override
    public void onRequestFailed(int i) {
    }
}
