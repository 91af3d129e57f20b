package web.browser.network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.interstitial.ConsentConfig;
import app.browser.core.preferences.RemoteConfigClient;

@RunWith(RobolectricTestRunner.class)
public class MainActivityAdsTest {

    /** A submitted address loads at once with no ad ready, else after the due ad has shown and closed. */
    @Test
    public void submittedAddressWaitsForTheInterstitial() {
        ConsentConfig.configInt = 0;
        IronSource.removeInterstitialListener();
        IronSource.showInterstitial();
        new RemoteConfigClient(RuntimeEnvironment.getApplication()).preferences.edit().putInt(RemoteConfigClient.KEYS[14], 1).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        submit(main, "127.0.0.1/one");
        assertEquals("http://127.0.0.1/one", main.getTabHolder().currentPage.getUrl());
        String[] shownOver = new String[1];
        main.adManager.admobLoadCallback.onAdLoaded(new InterstitialAd() {
            @Override
            public void show(Activity activity) {
                shownOver[0] = main.getTabHolder().currentPage.getUrl();
                super.show(activity);
            }
        });
        submit(main, "127.0.0.1/two");
        assertEquals("http://127.0.0.1/one", shownOver[0]);
        assertEquals("http://127.0.0.1/two", main.getTabHolder().currentPage.getUrl());
    }

    private static void submit(MainActivity main, String address) {
        main.searchView.setText(address);
        main.searchView.onEditorAction(EditorInfo.IME_ACTION_GO);
    }
}
