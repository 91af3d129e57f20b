/*
 * Puts several interstitial ad networks behind one object: AdMob, Facebook Audience Network,
 * AppLovin MAX, the older AppLovin service, ironSource and StartApp. The object is tied to one
 * activity and one banner container, and holds both weakly. Each setup or load method registers
 * listeners and requests an ad, and the loaded ad lands in a field. showInterstitial counts calls
 * in the static ConsentConfig.interstitialCallCount and, once an ad is due, shows the first ready
 * ad in a fixed priority order. Results go to AdStateListener, whose int argument marks the
 * network (0 AdMob, 1 Facebook, 2 MAX, 3 AppLovin, 4 ironSource), and destroyAds releases
 * everything.
 */
package ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InitializationListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.safedk.android.internal.special.SpecialsBridge;
import com.simontok.vpn.browser.astro.R;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

import app.startup.cookies.config.RemoteConfigClient;
import app.startup.cookies.di.ConfigValueProvider;
import data.prefs.store.PreferenceStore;
import support.data.json.util.JsonPrefsHelper;
import support.inject.app.entry.lookup.ComponentLocator;
import util.text.crypt.StringDecryptor;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class InterstitialAdManager {
    /**
     * Set only when an AdMob load fails with code 0 and a message containing noFillText; that case
     * reports nothing to the listener. Cleared at the start of every loadAdmobInterstitial.
     */
    public boolean admobNoFill;
    public FullScreenContentCallback fullScreenCallback;
    public InterstitialAdLoadCallback admobLoadCallback;
    /**
     * Set when an AdMob load error message contains a particular text. showInterstitial uses it,
     * halfway through the count, to retry AdMob early while no AdMob ad is held.
     */
    public boolean mediationError;
    public AdLoader nativeAdLoader;
    public AdLoader nativeBackupLoader;
    public NativeBannerAd fbNativeBanner;
    public RemoteConfigClient remoteConfig;
    public com.facebook.ads.AdView fbBanner;
    public IronSourceBannerLayout ironSourceBanner;
    /**
     * Banner container, held weakly so the manager does not keep the view alive. setBannerVisible
     * toggles it and destroyAds empties it.
     */
    public WeakReference<FrameLayout> layoutRef;
    public boolean nativeRetryPending;
    public boolean nativeBackupRetry;
    public NativeAd admobNativeAdBackup;
    /**
     * Non-null only from onAdLoaded until the ad is shown, fails to show or is dismissed.
     * showInterstitial tries it before every other network.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitial;
    /**
     * Every load method except loadAppLovinInterstitial returns early once the activity has been
     * collected.
     */
    public final WeakReference<Activity> activityRef;
    public AppLovinAdView appLovinBanner;
    /**
     * Holds the ad last received by loadAppLovinInterstitial and is cleared when the dialog hides
     * it. showInterstitial treats a non-null value as ready and then uses appLovinDialog, so
     * setupAppLovinDialog must run first.
     */
    public AppLovinAd appLovinAd;
    public String tag = InterstitialAdManager.class.getSimpleName();
    public AdView admobBanner;
    public Banner startAppBanner;
    /**
     * When true, ad unit ids come from stored preference lists; otherwise each loader uses its own
     * built-in id.
     */
    public boolean installedFromStore;
    public MaxAdView maxBanner;
    /**
     * Compared against AdMob load error messages to recognise the no-fill case.
     */
    public String noFillText = StringDecryptor.decrypt(-15798512982268L);
    public StartAppAd startAppInterstitial;
    public AppLovinInterstitialAdDialog appLovinDialog;
    public NativeAd admobNativeAd;
    public InterstitialAdListener fbListener;
    public com.facebook.ads.NativeAd fbNativeAd;
    public MaxInterstitialAd maxInterstitial;
    public MaxAdView maxMrec;
    /**
     * When true, every dismissal handler requests a fresh ad from the same network so the next
     * show can use it.
     */
    public boolean autoReload;
    public InterstitialAd fbInterstitial;
    public MaxAd maxNativeAd;
    public MaxNativeAdLoader maxNativeLoader;
    /**
     * destroyAds sets this to null, which is why every callback checks it before calling.
     */
    public AdStateListener listener;
    /**
     * Number of showInterstitial calls between ads. At zero or below, every call is due, because
     * the counter is incremented before the check.
     */
    public int showInterval;

    /**
     * Callback from the manager to its host screen; for each method the int argument marks the
     * network that raised it.
     */
    public interface AdStateListener {
        void onNoAdRequest(int i);
        void onError2(int i);
        void onRequestFailed(int i);
        void onAdClosed();
        void onAdReady();
    }

    /**
     * Fetches the remote config through ComponentLocator, so the activity must come from a
     * component that provides ConfigValueProvider. The constructor then works out
     * installedFromStore and starts ironSource with a key read from preferences.
     */
    public InterstitialAdManager(Activity activity, FrameLayout frameLayout, AdStateListener adStateListener) {
        this.remoteConfig = ((ConfigValueProvider) ComponentLocator.fromActivity(activity)).remoteConfigProvider.get();
        this.activityRef = new WeakReference<>(activity);
        this.layoutRef = new WeakReference<>(frameLayout);
        this.listener = adStateListener;
        // Stored ad unit ids are only used when the app was installed by one of the listed installers
        boolean fromStore;
        if (activityRef.get() != null) {
            List<String> installers = new ArrayList<>(Arrays.asList(StringDecryptor.decrypt(-45889053858044L), StringDecryptor.decrypt(-45974953203964L)));
            // The platform returns null when no installer was recorded, and that case counts as
            // not from the store.
            String installerPackageName = activityRef.get().getPackageManager().getInstallerPackageName(activityRef.get().getPackageName());
            fromStore = installerPackageName != null && installers.contains(installerPackageName);
        } else {
            fromStore = false;
        }
        this.installedFromStore = fromStore;
        // The completion listener is empty, so nothing waits for ironSource to finish starting;
        // interstitial loading happens separately in initIronSourceInterstitial.
        IronSource.init(this.activityRef.get(), PreferenceStore.INSTANCE.getString(this.activityRef.get(), StringDecryptor.decrypt(-15953131804924L)), new InitializationListener() {
            @Override
            public void onInitializationComplete() {
            }
        });
    }

    // Binds the native ad's assets to its view; without a media view a long body is shortened
    public static void populateNativeAdView(InterstitialAdManager manager, NativeAd nativeAd, NativeAdView adView, boolean withMedia) {
        // Only layouts with a media slot register one. Without it the media step below is skipped
        // and long bodies are shortened.
        if (withMedia) {
            adView.setMediaView(adView.findViewById(R.id.mz));
        }
        adView.setHeadlineView(adView.findViewById(R.id.mt));
        adView.setAdvertiserView(adView.findViewById(R.id.ml));
        adView.setBodyView(adView.findViewById(R.id.mn));
        adView.setCallToActionView(adView.findViewById(R.id.mp));
        adView.setIconView(adView.findViewById(R.id.mj));
        adView.setStarRatingView(adView.findViewById(R.id.n0));
        if (adView.getHeadlineView() != null) {
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        }
        // Media content is bound only when the slot exists and the ad supplies content; otherwise
        // the slot is left as laid out.
        if (withMedia && adView.getMediaView() != null && nativeAd.getMediaContent() != null) {
            adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        }
        if (nativeAd.getBody() == null) {
            if (adView.getBodyView() != null) {
                adView.getBodyView().setVisibility(View.GONE);
            }
        } else {
            if (adView.getBodyView() != null) {
                adView.getBodyView().setVisibility(View.VISIBLE);
            }
            String body = nativeAd.getBody();
            // Shortening needs both more than 93 characters and no media view. A 100-character
            // body becomes its first 90 characters plus a suffix, while a 93-character body stays
            // whole.
            String text = body.length() > 93 && !withMedia
                    ? body.substring(0, 90) + StringDecryptor.decrypt(-16215124809980L)
                    : body;
            ((TextView) adView.getBodyView()).setText(text);
        }
        // A missing call-to-action hides the button, and a present one makes it visible again in
        // case a reused view hid it earlier.
        if (nativeAd.getCallToAction() == null) {
            if (adView.getCallToActionView() != null) {
                adView.getCallToActionView().setVisibility(View.GONE);
            }
        } else {
            if (adView.getCallToActionView() != null) {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
            }
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        if (adView.getIconView() != null) {
            if (nativeAd.getIcon() == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }
        }
        if (adView.getStarRatingView() != null) {
            if (nativeAd.getStarRating() == null) {
                // A missing rating uses INVISIBLE rather than GONE, so the rating bar still takes
                // up its space in the layout.
                adView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }
        }
        if (adView.getAdvertiserView() != null) {
            if (nativeAd.getAdvertiser() == null) {
                adView.getAdvertiserView().setVisibility(View.GONE);
            } else {
                ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }
        }
        // Registering the ad goes last, after every asset view has been set and filled, so the SDK
        // sees the finished view.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Releases every network's ads, banners and loaders in turn and clears the fields. The
     * container is then emptied and the listener detached, so a later late callback reports
     * nothing.
     */
    public void destroyAds() {
        AdView adView = admobBanner;
        if (adView != null) {
            adView.destroy();
        }
        admobBanner = null;
        NativeAd nativeAd = admobNativeAd;
        if (nativeAd != null) {
            nativeAd.destroy();
            admobNativeAd = null;
        }
        if (nativeBackupLoader != null) {
            nativeBackupLoader = null;
        }
        NativeAd nativeAd2 = admobNativeAdBackup;
        if (nativeAd2 != null) {
            nativeAd2.destroy();
            admobNativeAdBackup = null;
        }
        if (nativeAdLoader != null) {
            nativeAdLoader = null;
        }
        com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd = admobInterstitial;
        if (interstitialAd != null) {
            // The content callback is detached before the reference is dropped, so a late dismiss
            // or failure cannot reach this manager.
            interstitialAd.setFullScreenContentCallback(null);
            admobInterstitial = null;
        }
        InterstitialAdLoadCallback interstitialAdLoadCallback = admobLoadCallback;
        if (interstitialAdLoadCallback != null) {
            admobLoadCallback = null;
        }
        FullScreenContentCallback fullScreenContentCallback = fullScreenCallback;
        if (fullScreenContentCallback != null) {
            fullScreenCallback = null;
        }
        com.facebook.ads.AdView adView2 = fbBanner;
        if (adView2 != null) {
            adView2.destroy();
        }
        fbBanner = null;
        com.facebook.ads.NativeAd nativeAd3 = fbNativeAd;
        if (nativeAd3 != null) {
            nativeAd3.destroy();
        }
        fbNativeAd = null;
        NativeBannerAd nativeBannerAd = fbNativeBanner;
        if (nativeBannerAd != null) {
            nativeBannerAd.destroy();
        }
        fbNativeBanner = null;
        InterstitialAd interstitialAd2 = fbInterstitial;
        if (interstitialAd2 != null) {
            interstitialAd2.destroy();
        }
        fbInterstitial = null;
        MaxAdView maxAdView = maxBanner;
        if (maxAdView != null) {
            maxAdView.destroy();
        }
        maxBanner = null;
        MaxAdView maxAdView2 = maxMrec;
        if (maxAdView2 != null) {
            maxAdView2.destroy();
        }
        maxMrec = null;
        MaxAd maxAd = maxNativeAd;
        if (maxAd != null && maxNativeLoader != null) {
            maxNativeLoader.destroy(maxAd);
        }
        MaxInterstitialAd maxInterstitialAd = maxInterstitial;
        if (maxInterstitialAd != null) {
            maxInterstitialAd.destroy();
        }
        maxInterstitial = null;
        AppLovinAdView appLovinAdView = appLovinBanner;
        if (appLovinAdView != null) {
            appLovinAdView.destroy();
        }
        appLovinBanner = null;
        if (appLovinAd != null) {
            appLovinAd = null;
        }
        if (appLovinDialog != null) {
            appLovinDialog = null;
        }
        if (startAppBanner != null) {
            startAppBanner = null;
        }
        if (startAppInterstitial != null) {
            startAppInterstitial = null;
        }
        IronSourceBannerLayout ironSourceBannerLayout = ironSourceBanner;
        if (ironSourceBannerLayout != null) {
            IronSource.destroyBanner(ironSourceBannerLayout);
        }
        // This removes the listener that initIronSourceInterstitial registered with the ironSource
        // SDK as a whole, not one held only by this object.
        IronSource.removeInterstitialListener();
        // The container may already have been collected, since it is held weakly.
        if (layoutRef.get() != null) {
            layoutRef.get().removeAllViews();
        }
        if (listener != null) {
            listener = null;
        }
    }

    /**
     * Both branches return early when the container is gone or already in the requested state, so
     * repeated calls do not pause or resume twice.
     */
    public void setBannerVisible(boolean visible) {
        if (visible) {
            if (layoutRef.get() == null || layoutRef.get().getVisibility() == View.VISIBLE) {
                return;
            }
            layoutRef.get().setVisibility(View.VISIBLE);
            AdView adView = admobBanner;
            if (adView != null) {
                // Resuming the AdMob banner, restarting MAX auto-refresh and resuming ironSource
                // undo the pauses done in the hide branch below.
                adView.resume();
            }
            if (maxBanner != null) {
                maxBanner.startAutoRefresh();
            }
            if (activityRef.get() != null) {
                IronSource.onResume(activityRef.get());
                return;
            }
            return;
        }
        if (layoutRef.get() == null || layoutRef.get().getVisibility() == View.GONE) {
            return;
        }
        layoutRef.get().setVisibility(View.GONE);
        if (admobBanner != null) {
            admobBanner.pause();
        }
        if (maxBanner != null) {
            maxBanner.stopAutoRefresh();
        }
        if (activityRef.get() != null) {
            IronSource.onPause(activityRef.get());
        }
    }

    /**
     * Every call counts toward showInterval, whether or not an ad appears. A call that shows
     * nothing tells the listener onAdClosed, so the caller can always go on in the same callback.
     */
    public void showInterstitial(boolean doubleInterval) {
        if (activityRef.get() == null) {
            return;
        }
        // The counter is a static field of ConsentConfig, so it is shared by every manager
        // instance.
        ConsentConfig.interstitialCallCount = ConsentConfig.interstitialCallCount + 1;
        int i = showInterval;
        // Example with showInterval 6: on the third call the count equals 6/2. If the last AdMob
        // load failed with mediationError and no AdMob ad is held, AdMob is retried then, so an ad
        // may be ready by the sixth call. Intervals of 2 or less skip this.
        if (i > 2 && ConsentConfig.interstitialCallCount == i / 2 && mediationError && admobInterstitial == null) {
            loadAdmobInterstitial();
        }
        // An ad is due once the count reaches the interval, or twice the interval when doubleInterval is set
        boolean due = doubleInterval
                ? ConsentConfig.interstitialCallCount >= showInterval * 2
                : ConsentConfig.interstitialCallCount >= showInterval;
        if (due) {
            // Priority order is AdMob, then Facebook when loaded, MAX when ready, AppLovin when an
            // ad is held, ironSource when ready, and finally StartApp.
            if (admobInterstitial != null && activityRef.get() != null) {
                SpecialsBridge.interstitialAdShow(this.admobInterstitial, activityRef.get());
            } else {
                InterstitialAd interstitialAd = fbInterstitial;
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    fbInterstitial.show();
                } else {
                    MaxInterstitialAd maxInterstitialAd = maxInterstitial;
                    if (maxInterstitialAd != null && maxInterstitialAd.isReady()) {
                        maxInterstitial.showAd();
                    } else if (appLovinAd != null) {
                        // Relies on setupAppLovinDialog having created the dialog, because
                        // appLovinAd is only filled by loadAppLovinInterstitial.
                        appLovinDialog.showAndRender(appLovinAd);
                    } else if (IronSource.isInterstitialReady()) {
                        IronSource.showInterstitial();
                    } else {
                        StartAppAd startAppAd = startAppInterstitial;
                        if (startAppAd != null && startAppAd.isReady()) {
                            // Only the hidden event matters here. It reports the close and, with
                            // autoReload set, loads the next StartApp ad through
                            // StartAppReloadListener.
                            startAppInterstitial.showAd(new AdDisplayListener() {
                                @Override
                                public void adClicked(com.startapp.sdk.adsbase.Ad ad) {
                                }

                                @Override
                                public void adDisplayed(com.startapp.sdk.adsbase.Ad ad) {
                                }

                                @Override
                                public void adHidden(com.startapp.sdk.adsbase.Ad ad) {
                                    if (InterstitialAdManager.this.listener != null) {
                                        InterstitialAdManager.this.listener.onAdClosed();
                                    }
                                    if (InterstitialAdManager.this.autoReload) {
                                        InterstitialAdManager.this.startAppInterstitial.loadAd(new StartAppReloadListener(InterstitialAdManager.this));
                                    }
                                }

                                @Override
                                public void adNotDisplayed(com.startapp.sdk.adsbase.Ad ad) {
                                }
                            });
                        } else if (this.listener != null) {
                            this.listener.onAdClosed();
                        }
                    }
                }
            }
            // The counter resets whenever an ad was due, even if none was shown, so the next
            // chance comes a full interval later.
            ConsentConfig.interstitialCallCount = 0;
        } else if (listener != null) {
            listener.onAdClosed();
        }
        // Both decrypted values are thrown away.
        StringDecryptor.decrypt(-16060505987324L);
        StringDecryptor.decrypt(-16137815398652L);
    }

    /**
     * Clears both failure flags, picks an ad unit id and starts an AdMob load that reports to
     * admobLoadCallback. The callbacks are built by setupAdmobInterstitial, which calls this
     * method afterwards; the full-screen callback is attached in onAdLoaded.
     */
    public final void loadAdmobInterstitial() {
        String str;
        if (activityRef.get() == null) {
            return;
        }
        if (admobNoFill) {
            admobNoFill = false;
        }
        if (mediationError) {
            mediationError = false;
        }
        if (this.installedFromStore) {
            Context context = activityRef.get();
            // The preference key that holds the list of AdMob ids is decoded from a constant.
            String str2 = JsonPrefsHelper.decodeKey(context, -17550859639036L);
            // Fallback id, used when the stored list is empty.
            String str3 = StringDecryptor.decrypt(-46095212288252L);
            ArrayList arrayList = new ArrayList();
            String storedIds = PreferenceStore.INSTANCE.getString(context, str2);
            // An empty stored string leaves the list empty, so the fallback id above is used.
            if (storedIds.length() > 0) {
                arrayList = JsonPrefsHelper.fromJson(storedIds, new StringListTypeToken().getType());
            }
            // Picks a stored id at random and saves the remaining ones back
            if (arrayList.size() > 0) {
                // Example: with three stored ids and Math.random() returning 0.7, the index is
                // (int)(3 * 0.7) = 2. That id is used and removed, and the other two are saved
                // back. A single remaining id is used and never removed, so it is reused from then
                // on.
                str3 = (String) arrayList.get((int) (arrayList.size() * Math.random()));
                if (arrayList.size() > 1) {
                    // remove(Object) drops only the first equal entry, so if the list has
                    // duplicates, a copy of the chosen id can stay in the saved list.
                    arrayList.remove(str3);
                    PreferenceStore.INSTANCE.putStringList(context, str2, arrayList);
                }
            }
            str = str3;
        } else {
            str = StringDecryptor.decrypt(-17658233821436L);
        }
        // An empty id means nothing can be requested, and the failure is reported as AdMob's
        // error.
        if (str.length() < 1) {
            AdStateListener adStateListener = listener;
            if (adStateListener != null) {
                adStateListener.onError2(0);
                return;
            }
            return;
        }
        // AdRequestFactory may return null, and that case is also reported as an AdMob error.
        AdRequest request = new AdRequestFactory(activityRef.get()).create();
        if (request != null && activityRef.get() != null) {
            // Loads with the application context, so the request does not hold the activity.
            com.google.android.gms.ads.interstitial.InterstitialAd.load(activityRef.get().getApplication(), str, request, admobLoadCallback);
            return;
        }
        AdStateListener adStateListener2 = listener;
        if (adStateListener2 != null) {
            adStateListener2.onError2(0);
        }
    }

    /**
     * Needs nativeAdLoader to have been built before it is called. When no request can be built,
     * onNoAdRequest(0) is reported and nothing loads.
     */
    public final void loadNativeAd() {
        if (activityRef.get() == null) {
            return;
        }
        if (nativeRetryPending) {
            nativeRetryPending = false;
        }
        AdRequest request = new AdRequestFactory(activityRef.get()).create();
        if (request != null) {
            nativeAdLoader.loadAd(request);
            return;
        }
        AdStateListener adStateListener = listener;
        if (adStateListener != null) {
            adStateListener.onNoAdRequest(0);
        }
    }

    /**
     * Same flow as loadNativeAd but for the backup loader. A failed request build is reported
     * through onRequestFailed(0) instead.
     */
    public final void loadNativeBackupAd() {
        if (activityRef.get() == null) {
            return;
        }
        if (nativeBackupRetry) {
            nativeBackupRetry = false;
        }
        AdRequest request = new AdRequestFactory(activityRef.get()).create();
        if (request != null) {
            nativeBackupLoader.loadAd(request);
            return;
        }
        AdStateListener adStateListener = listener;
        if (adStateListener != null) {
            adStateListener.onRequestFailed(0);
        }
    }

    /**
     * Uses the same id selection as loadAdmobInterstitial, but with its own preference key and
     * fallback id. It then creates a new Facebook interstitial and loads it, reporting failures as
     * onError2(1).
     */
    public void loadFbInterstitial() {
        String str;
        if (activityRef.get() == null) {
            return;
        }
        if (this.installedFromStore) {
            Context context = activityRef.get();
            String tag2 = JsonPrefsHelper.decodeKey(context, -17662528788732L);
            String str2 = StringDecryptor.decrypt(-46095212288252L);
            ArrayList<String> arrayList = new ArrayList<>();
            String storedIds = PreferenceStore.INSTANCE.getString(context, tag2);
            if (storedIds.length() > 0) {
                arrayList = JsonPrefsHelper.fromJson(storedIds, new StringListTypeToken().getType());
            }
            // Picks a stored id at random and saves the remaining ones back
            if (arrayList.size() > 0) {
                str2 = arrayList.get((int) (arrayList.size() * Math.random()));
                if (arrayList.size() > 1) {
                    arrayList.remove(str2);
                    PreferenceStore.INSTANCE.putStringList(context, tag2, arrayList);
                }
            }
            str = str2;
        } else {
            str = StringDecryptor.decrypt(-17778492905724L);
        }
        if (str.length() < 1) {
            AdStateListener adStateListener = listener;
            if (adStateListener != null) {
                adStateListener.onError2(1);
                return;
            }
            return;
        }
        // Any earlier Facebook interstitial is destroyed before it is replaced, so only one is
        // held at a time.
        InterstitialAd interstitialAd = fbInterstitial;
        if (interstitialAd != null) {
            interstitialAd.destroy();
            fbInterstitial = null;
        }
        this.fbInterstitial = new InterstitialAd(this.activityRef.get(), str);
        // The listener is kept in a field so that the dismissal reload below can pass the same
        // listener to the reused ad object.
        this.fbListener = new InterstitialAdListener() {
            @Override
            public void onAdClicked(Ad ad) {
                StringDecryptor.decrypt(-14647461746940L);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                StringDecryptor.decrypt(-14419828480252L);
            }

            // Apart from thrown-away decrypts, the only effect is onError2(1). This happens for
            // every error code, including 1000.
            @Override
            public void onError(Ad ad, AdError adError) {
                StringDecryptor.decrypt(-14063346194684L);
                adError.getErrorMessage();
                StringDecryptor.decrypt(-14205080115452L);
                adError.getErrorCode();
                StringDecryptor.decrypt(-14217965017340L);
                if (adError.getErrorCode() == 1000) {
                    StringDecryptor.decrypt(-14226554951932L);
                }
                if (InterstitialAdManager.this.listener != null) {
                    InterstitialAdManager.this.listener.onError2(1);
                }
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                StringDecryptor.decrypt(-13947382077692L);
                if (InterstitialAdManager.this.listener != null) {
                    InterstitialAdManager.this.listener.onAdClosed();
                }
                if (InterstitialAdManager.this.autoReload) {
                    // Reloads the same InterstitialAd object rather than making a new one, so the
                    // fbInterstitial field stays valid for the next showInterstitial.
                    InterstitialAdManager.this.fbInterstitial.loadAd(InterstitialAdManager.this.fbInterstitial.buildLoadAdConfig().withAdListener(InterstitialAdManager.this.fbListener).build());
                }
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                StringDecryptor.decrypt(-13831417960700L);
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                StringDecryptor.decrypt(-14754835929340L);
            }
        };
        this.fbInterstitial.loadAd(this.fbInterstitial.buildLoadAdConfig().withAdListener(this.fbListener).build());
    }

    /**
     * Creates the AppLovin dialog that showInterstitial uses, attaches its listeners and starts
     * the first load. This must run before an ad held in appLovinAd can be shown.
     */
    public void setupAppLovinDialog() {
        if (activityRef.get() == null) {
            return;
        }
        this.appLovinDialog = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(activityRef.get()), activityRef.get());
        this.appLovinDialog.setAdDisplayListener(new AppLovinAdDisplayListener() {
            @Override
            public void adDisplayed(AppLovinAd appLovinAd) {
            }

            @Override
            public void adHidden(AppLovinAd appLovinAd) {
                if (InterstitialAdManager.this.listener != null) {
                    InterstitialAdManager.this.listener.onAdClosed();
                }
                // Clearing the held ad stops showInterstitial from showing the same ad again after
                // it has been seen.
                InterstitialAdManager.this.appLovinAd = null;
                if (InterstitialAdManager.this.autoReload) {
                    InterstitialAdManager.this.loadAppLovinInterstitial();
                }
            }
        });
        this.appLovinDialog.setAdClickListener(new AppLovinAdClickListener() {
            @Override
            public void adClicked(AppLovinAd appLovinAd) {
            }
        });
        this.appLovinDialog.setAdVideoPlaybackListener(new AppLovinAdVideoPlaybackListener() {
            @Override
            public void videoPlaybackBegan(AppLovinAd appLovinAd) {
            }

            @Override
            public void videoPlaybackEnded(AppLovinAd appLovinAd, double d, boolean z) {
            }
        });
        loadAppLovinInterstitial();
    }

    /**
     * Builds both AdMob callbacks before the first load, because loadAdmobInterstitial passes
     * admobLoadCallback and onAdLoaded attaches fullScreenCallback.
     */
    public void setupAdmobInterstitial() {
        if (activityRef.get() == null) {
            return;
        }
        this.fullScreenCallback = new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                if (InterstitialAdManager.this.listener != null) {
                    InterstitialAdManager.this.listener.onAdClosed();
                }
                // Cleared on dismissal so showInterstitial falls through to other networks until a
                // reload finishes.
                InterstitialAdManager.this.admobInterstitial = null;
                if (InterstitialAdManager.this.autoReload) {
                    InterstitialAdManager.this.loadAdmobInterstitial();
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull com.google.android.gms.ads.AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                if (InterstitialAdManager.this.listener != null) {
                    InterstitialAdManager.this.listener.onAdClosed();
                }
                InterstitialAdManager.this.admobInterstitial = null;
                // A show failure reports the close first. With autoReload set it then also reports
                // onError2(0) instead of reloading.
                if (InterstitialAdManager.this.autoReload && InterstitialAdManager.this.listener != null) {
                    InterstitialAdManager.this.listener.onError2(0);
                }
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Cleared as soon as the ad appears, so a second showInterstitial during display
                // cannot show it again.
                InterstitialAdManager.this.admobInterstitial = null;
                StringDecryptor.decrypt(-13367561492732L);
            }
        };
        this.admobLoadCallback = new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // The formatted message is built and thrown away; only the checks below have
                // effects.
                String.format(Locale.ENGLISH, StringDecryptor.decrypt(-13492115544316L), loadAdError.getDomain(), Integer.valueOf(loadAdError.getCode()), loadAdError.getMessage());
                // No fill, meaning code 0 with the no-fill text, only sets admobNoFill. Every
                // other failure reports onError2(0), and a message with the mediation text also
                // sets mediationError.
                if (loadAdError.getCode() == 0 && loadAdError.getMessage().contains(InterstitialAdManager.this.noFillText)) {
                    InterstitialAdManager.this.admobNoFill = true;
                } else {
                    if (loadAdError.getMessage().contains(StringDecryptor.decrypt(-13736928680188L))) {
                        InterstitialAdManager.this.mediationError = true;
                    }
                    if (InterstitialAdManager.this.listener != null) {
                        InterstitialAdManager.this.listener.onError2(0);
                    }
                }
            }

            @Override
            public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                InterstitialAdManager.this.admobInterstitial = interstitialAd;
                StringDecryptor.decrypt(-13444870904060L);
                // Attaching the full-screen callback here means dismiss, show and failure events
                // for this ad reach the handlers above.
                InterstitialAdManager.this.admobInterstitial.setFullScreenContentCallback(InterstitialAdManager.this.fullScreenCallback);
            }
        };
        loadAdmobInterstitial();
    }

    /**
     * Registers a listener with the ironSource SDK as a whole that reports failures as onError2(4)
     * and reloads after a close when autoReload is set. It then requests an interstitial only when
     * a stored key is present.
     */
    public void initIronSourceInterstitial() {
        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdClicked() {
            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
                if (InterstitialAdManager.this.listener != null) {
                    InterstitialAdManager.this.listener.onError2(4);
                }
            }

            @Override
            public void onInterstitialAdShowSucceeded() {
            }

            @Override
            public void onInterstitialAdClosed() {
                if (InterstitialAdManager.this.listener != null) {
                    InterstitialAdManager.this.listener.onAdClosed();
                }
                if (InterstitialAdManager.this.autoReload) {
                    IronSource.loadInterstitial();
                }
            }

            @Override
            public void onInterstitialAdReady() {
            }

            @Override
            public void onInterstitialAdOpened() {
            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                if (InterstitialAdManager.this.listener != null) {
                    InterstitialAdManager.this.listener.onError2(4);
                }
            }
        });
        // An empty stored value stops the load and is reported as an ironSource error.
        if (PreferenceStore.INSTANCE.getString(this.activityRef.get(), StringDecryptor.decrypt(-17907341924604L)).length() < 1) {
            AdStateListener adStateListener = listener;
            if (adStateListener != null) {
                adStateListener.onError2(4);
                return;
            }
            return;
        }
        IronSource.loadInterstitial();
    }

    /**
     * Picks an id the same way as the other loaders, using its own preference key and fallback id.
     * It then creates a MAX interstitial, listens to it and starts loading. Readiness is not
     * tracked here; showInterstitial asks isReady() instead.
     */
    public void loadMaxInterstitial() {
        String str;
        if (activityRef.get() == null) {
            return;
        }
        if (this.installedFromStore) {
            Context context = activityRef.get();
            String str2 = JsonPrefsHelper.decodeKey(context, -17782787873020L);
            String str3 = StringDecryptor.decrypt(-46095212288252L);
            ArrayList arrayList = new ArrayList();
            String storedIds = PreferenceStore.INSTANCE.getString(context, str2);
            if (storedIds.length() > 0) {
                arrayList = JsonPrefsHelper.fromJson(storedIds, new StringListTypeToken().getType());
            }
            // Picks a stored id at random and saves the remaining ones back
            if (arrayList.size() > 0) {
                str3 = (String) arrayList.get((int) (arrayList.size() * Math.random()));
                if (arrayList.size() > 1) {
                    arrayList.remove(str3);
                    PreferenceStore.INSTANCE.putStringList(context, str2, arrayList);
                }
            }
            str = str3;
        } else {
            str = StringDecryptor.decrypt(-17903046957308L);
        }
        if (str.length() < 1) {
            AdStateListener adStateListener = listener;
            if (adStateListener != null) {
                adStateListener.onError2(2);
                return;
            }
            return;
        }
        // A new MaxInterstitialAd is created on each call, and the field then points at the newest
        // one.
        this.maxInterstitial = new MaxInterstitialAd(str, this.activityRef.get());
        this.maxInterstitial.setListener(new MaxAdListener() {
            @Override
            public void onAdClicked(MaxAd maxAd) {
            }

            @Override
            public void onAdDisplayed(MaxAd maxAd) {
            }

            @Override
            public void onAdLoaded(MaxAd maxAd) {
            }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                if (InterstitialAdManager.this.listener != null) {
                    InterstitialAdManager.this.listener.onError2(2);
                }
            }

            @Override
            public void onAdHidden(MaxAd maxAd) {
                if (InterstitialAdManager.this.listener != null) {
                    InterstitialAdManager.this.listener.onAdClosed();
                }
                if (InterstitialAdManager.this.autoReload) {
                    // Reloads the same ad object so the field keeps pointing at it.
                    InterstitialAdManager.this.maxInterstitial.loadAd();
                }
            }

            @Override
            public void onAdLoadFailed(String str3, MaxError maxError) {
                if (InterstitialAdManager.this.listener != null) {
                    InterstitialAdManager.this.listener.onError2(2);
                }
            }
        });
        this.maxInterstitial.loadAd();
    }

    /**
     * Requests one interstitial from AppLovin's ad service. A received ad is stored in appLovinAd
     * for showInterstitial, and a failure reports onError2(3).
     */
    public final void loadAppLovinInterstitial() {
        AppLovinSdk.getInstance(this.activityRef.get()).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd appLovinAd) {
                InterstitialAdManager.this.appLovinAd = appLovinAd;
            }

            @Override
            public void failedToReceiveAd(int i) {
                if (InterstitialAdManager.this.listener != null) {
                    InterstitialAdManager.this.listener.onError2(3);
                }
            }
        });
    }
}
