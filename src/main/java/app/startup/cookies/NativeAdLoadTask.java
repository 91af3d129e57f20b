/*
 * Runnable that chooses an ad unit id and starts a native ad load through the activity's
 * InterstitialAdManager. Store installs draw a random id from a JSON list saved in preferences,
 * with a built-in id as fallback. Other installs use a fixed built-in id. An empty id is reported
 * to the manager's listener instead of loading.
 */
package app.startup.cookies;

import app.startup.cookies.ads.AdListenerWrapper;
import ads.interstitial.InterstitialAdManager;
import app.startup.cookies.ads.NativeAdLoadedListener;
import ads.interstitial.StringListTypeToken;

import android.content.Context;

import util.text.crypt.StringDecryptor;

import com.google.android.gms.ads.AdLoader;

import java.util.ArrayList;

import support.data.json.util.JsonPrefsHelper;

import kotlin.jvm.internal.Intrinsics;

import data.prefs.store.PreferenceStore;

import web.browser.network.browser.activity.BrowserActivity;
import web.browser.network.MainActivity;

public final class NativeAdLoadTask implements Runnable {
    public final MainActivity activity;

    public NativeAdLoadTask(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        BrowserActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, StringDecryptor.decrypt(-362080251222268L));
        InterstitialAdManager interstitialAdManager = activity.adManager;
        // Nothing happens when the manager is missing or its weakly held activity has been
        // released, since a Context is needed below.
        if (interstitialAdManager != null && interstitialAdManager.activityRef.get() != null) {
            String adUnitId;
            if (interstitialAdManager.installedFromStore) {
                Context context = interstitialAdManager.activityRef.get();
                String listKey = JsonPrefsHelper.decodeKey(context, -16786355460348L);
                adUnitId = StringDecryptor.decrypt(-46095212288252L);
                String storedJson = PreferenceStore.INSTANCE.getString(context, listKey);
                // An empty stored string yields an empty list, so the fallback id set just above
                // is used.
                ArrayList list = storedJson.length() > 0 ? JsonPrefsHelper.fromJson(storedJson, new StringListTypeToken().getType()) : new ArrayList();
                // Pick a random stored ad unit and drop it from the saved list while others remain
                if (list.size() > 0) {
                    // Math.random() lies in [0, 1), so the index stays in range; with 3 entries
                    // and 0.7, 0.7 × 3 = 2.1 truncates to index 2.
                    adUnitId = (String) list.get((int) (Math.random() * ((double) list.size())));
                    // The final remaining entry is never removed, so the list keeps one id for
                    // later loads.
                    if (list.size() > 1) {
                        list.remove(adUnitId);
                        PreferenceStore.INSTANCE.putStringList(context, listKey, list);
                    }
                }
            } else {
                adUnitId = StringDecryptor.decrypt(-16898024610044L);
            }
            // An empty id means no usable ad unit; the listener gets error code 0, or the task
            // just returns when no listener is set.
            if (adUnitId.length() < 1) {
                InterstitialAdManager.AdStateListener adStateListener = interstitialAdManager.listener;
                if (adStateListener != null) {
                    adStateListener.onError2(0);
                    return;
                }
                return;
            }
            // Both the native ad callback and the ad listener are given the manager, and the
            // loader is stored on it before loadNativeAd is called.
            interstitialAdManager.nativeAdLoader = new AdLoader.Builder(interstitialAdManager.activityRef.get(), adUnitId).forNativeAd(new NativeAdLoadedListener(interstitialAdManager)).withAdListener(new AdListenerWrapper(interstitialAdManager)).build();
            interstitialAdManager.loadNativeAd();
        }
    }
}
