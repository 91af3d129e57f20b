/*
 * Tests how MainActivity's ad manager holds back navigation from the URL bar, and where it places
 * native ads. The first test resets the static ConsentConfig counter and stores KEYS[14] as 1. It
 * then hands interstitials to admobLoadCallback.onAdLoaded and a failure to listener.onError2, and
 * submits addresses in between. submit() types into the URL bar and sends the GO editor action.
 * The second test hands a stub NativeAd to the nativeAdLoader that the screen built, then checks
 * the ad frame before and after the screen is destroyed.
 */
package web.browser.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ironsource.mediationsdk.IronSource;
import com.simontok.vpn.browser.astro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ads.interstitial.ConsentConfig;
import app.browser.core.preferences.RemoteConfigClient;

@RunWith(RobolectricTestRunner.class)
public class MainActivityAdsTest {

    /**
     * A submitted address loads at once with no ad ready, else after the due ad has shown and closed
     * or has failed; one Enter press is one step; other text is a search of the chosen engine.
     */
    @Test
    public void submittedAddressWaitsForTheInterstitial() {
        // The counter is static, so it is set back to 0 before the count is checked further down.
        ConsentConfig.interstitialCallCount = 0;
        IronSource.removeInterstitialListener();
        IronSource.showInterstitial();
        // Committed before the activity is built, so the screen reads the value at startup.
        new RemoteConfigClient(RuntimeEnvironment.getApplication()).preferences.edit().putInt(RemoteConfigClient.KEYS[14], 1).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        submit(main, "127.0.0.1/one");
        assertEquals("http://127.0.0.1/one", main.getTabHolder().currentPage.getUrl());
        String[] shownOver = new String[1];
        // This ad records the page's URL at the moment it shows; "/one" there proves the ad came
        // before the navigation to "/two".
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
        // This ad's show() does nothing, so the pending navigation to "/three" must wait.
        main.adManager.admobLoadCallback.onAdLoaded(new InterstitialAd() {
            @Override
            public void show(Activity activity) {
            }
        });
        submit(main, "127.0.0.1/three");
        assertEquals("http://127.0.0.1/two", main.getTabHolder().currentPage.getUrl());
        // A failure reported by the listener lets the held navigation go ahead.
        main.adManager.listener.onError2(2);
        assertEquals("http://127.0.0.1/three", main.getTabHolder().currentPage.getUrl());

        // An interval of 5 puts no ad in the way of the search below.
        main.adManager.showInterval = 5;
        main.searchView.setText("cats and dogs");
        // A key down and a key up of one Enter press; the counter reads 1 after both.
        main.searchView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        main.searchView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertEquals(1, ConsentConfig.interstitialCallCount);
        String[] engines = main.getResources().getStringArray(R.array.h);
        String[] searches = main.getResources().getStringArray(R.array.search_addresses);
        // Text that is not an address becomes a search with the first engine's address, with its
        // spaces encoded as %20.
        assertEquals(searches[0] + "cats%20and%20dogs", main.getTabHolder().currentPage.getUrl());
        // Choosing engines[2] as the default makes the next search use searches[2]; the test
        // relies on the two arrays matching by index.
        main.getUserPreferences().setDefaultEngine(engines[2]);
        submit(main, "cats and dogs");
        assertEquals(searches[2] + "cats%20and%20dogs", main.getTabHolder().currentPage.getUrl());
        // Makes sure the two addresses differ, so the check above really shows the switch of
        // engine.
        assertNotEquals(searches[0], searches[2]);
    }

    /** A native ad handed to the loader that the screen built shows in the visible ad frame until the screen closes. */
    @Test
    public void nativeAdShowsInTheAdFrame() {
        // The ActivityController is kept so the screen can be destroyed at the end.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        FrameLayout frame = screen.get().findViewById(R.id.ad_frame);
        // A stub ad that supplies only a headline; every other field is null.
        screen.get().adManager.nativeAdLoader.simulateLoad(new NativeAd() {
            public String getHeadline() { return "Local ad"; }
            public String getBody() { return null; }
            public String getCallToAction() { return null; }
            public String getAdvertiser() { return null; }
            public Double getStarRating() { return null; }
            public Image getIcon() { return null; }
            public MediaContent getMediaContent() { return null; }
            public void destroy() { }
        });
        assertEquals(View.VISIBLE, frame.getVisibility());
        assertEquals("Local ad", ((TextView) ((NativeAdView) frame.getChildAt(0)).getHeadlineView()).getText().toString());
        screen.destroy();
        // Destroying the screen removes the ad view from the frame.
        assertEquals(0, frame.getChildCount());
    }

    /**
     * Sends IME_ACTION_GO directly, the same path as pressing Go on the keyboard.
     */
    private static void submit(MainActivity main, String address) {
        main.searchView.setText(address);
        main.searchView.onEditorAction(EditorInfo.IME_ACTION_GO);
    }
}
