/*
 * Drives InterstitialAdManager directly through its package-visible fields and methods, using ad
 * SDK objects whose loads are simulated. Listener callbacks are recorded as short tokens in a
 * shared builder: "c " for a close, and "e" plus a code for onError2. Each test builds a fresh
 * manager through manager(), which first zeroes the static call counter in ConsentConfig and
 * removes the IronSource listener. Assertions compare the token string and check which networks
 * still hold a loaded ad.
 */
package ads.interstitial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.applovin.sdk.AppLovinAd;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ironsource.mediationsdk.IronSource;
import com.simontok.vpn.browser.astro.R;
import com.startapp.sdk.adsbase.StartAppAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import data.prefs.store.PreferenceStore;
import support.data.json.util.JsonPrefsHelper;
import util.text.crypt.StringDecryptor;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdManagerTest {
    /**
     * Shared with the listener created in manager(); tests clear it after setup so that only the
     * calls under test are recorded.
     */
    private final StringBuilder events = new StringBuilder();

    private InterstitialAdManager manager() {
        // Static, so without this reset it would carry over from earlier tests and shift which
        // call is due.
        ConsentConfig.interstitialCallCount = 0;
        IronSource.removeInterstitialListener();
        IronSource.showInterstitial();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        return new InterstitialAdManager(activity, new FrameLayout(activity), new InterstitialAdManager.AdStateListener() {
            public void onNoAdRequest(int i) { }
            public void onError2(int i) { events.append("e" + i + " "); }
            public void onRequestFailed(int i) { }
            public void onAdClosed() { events.append("c "); }
            public void onAdReady() { }
        });
    }

    /** Calls before the (doubled) interval report closes, the due one shows and resets; a mediation error reloads AdMob half-way. */
    @Test
    public void intervalRules() {
        InterstitialAdManager m = manager();
        // With interval 2 and the true flag it doubles to 4, so calls one to three leave the fb ad
        // loaded and the fourth consumes it. After a reload, calls with false are due every second
        // call. Each of the six calls adds one close token, whether an ad was shown or not.
        m.showInterval = 2;
        m.loadFbInterstitial();
        m.fbInterstitial.simulateLoad();
        events.setLength(0);
        for (int i = 0; i < 3; i++) m.showInterstitial(true);
        assertTrue(m.fbInterstitial.isAdLoaded());
        m.showInterstitial(true);
        assertFalse(m.fbInterstitial.isAdLoaded());
        m.fbInterstitial.simulateLoad();
        m.showInterstitial(false);
        assertTrue(m.fbInterstitial.isAdLoaded());
        m.showInterstitial(false);
        assertFalse(m.fbInterstitial.isAdLoaded());
        assertEquals("c c c c c c ", events.toString());
        m.setupAdmobInterstitial();
        m.showInterval = 6;
        m.mediationError = true;
        events.setLength(0);
        // Three calls reach half of 6: the third emits e0 ahead of its close and clears
        // mediationError, while the first two leave it set.
        m.showInterstitial(false);
        m.showInterstitial(false);
        assertTrue(m.mediationError);
        m.showInterstitial(false);
        assertFalse(m.mediationError);
        assertEquals("c c e0 c ", events.toString());
    }

    /** A due call shows the first ready network in order, or reports a close when none is. */
    @Test
    public void providerOrder() {
        InterstitialAdManager m = manager();
        // Interval 1 makes every call due. Every network is loaded, then each call consumes
        // exactly one in the fixed order admob, fb, max, AppLovin, IronSource, StartApp, as the
        // readiness digits show. The seventh call finds none ready and still records a close.
        m.showInterval = 1;
        m.setupAdmobInterstitial();
        m.loadFbInterstitial();
        m.setupAppLovinDialog();
        m.loadMaxInterstitial();
        m.initIronSourceInterstitial();
        m.startAppInterstitial = new StartAppAd(m.activityRef.get());
        // Feeding the load callback directly sets admobInterstitial without any network load.
        m.admobLoadCallback.onAdLoaded(new InterstitialAd());
        m.fbInterstitial.simulateLoad();
        m.maxInterstitial.simulateLoad();
        // AppLovin readiness is only a non-null ad, so an empty anonymous ad counts.
        m.appLovinAd = new AppLovinAd() { };
        IronSource.simulateLoad();
        m.startAppInterstitial.simulateLoad();
        events.setLength(0);
        for (String left : new String[]{"011111", "001111", "000111", "000011", "000001", "000000", "000000"}) {
            m.showInterstitial(false);
            assertEquals(left, "" + (m.admobInterstitial != null ? 1 : 0) + (m.fbInterstitial.isAdLoaded() ? 1 : 0) + (m.maxInterstitial.isReady() ? 1 : 0)
                    + (m.appLovinAd != null ? 1 : 0) + (IronSource.isInterstitialReady() ? 1 : 0) + (m.startAppInterstitial.isReady() ? 1 : 0));
        }
        assertEquals("c c c c c c c ", events.toString());
    }

    /** Store installs take one stored id and save the rest back, a single id stays; no IronSource key reports 4. */
    @Test
    public void storedIdPick() {
        InterstitialAdManager m = manager();
        Activity a = m.activityRef.get();
        m.setupAdmobInterstitial();
        m.installedFromStore = true;
        // These constants are decoded into preference names through JsonPrefsHelper and paired by
        // index with the load method that reads each one.
        long[] keys = {-17550859639036L, -17662528788732L, -17782787873020L};
        Runnable[] loads = {m::loadAdmobInterstitial, m::loadFbInterstitial, m::loadMaxInterstitial};
        for (int i = 0; i < keys.length; i++) {
            String key = JsonPrefsHelper.decodeKey(a, keys[i]);
            PreferenceStore.INSTANCE.putStringList(a, key, new ArrayList<>(Arrays.asList("a", "b", "c")));
            loads[i].run();
            String left = PreferenceStore.INSTANCE.getString(a, key);
            // With three ids stored, a load removes one of them, whichever it picked, and writes
            // the other two back as a JSON list in their original order.
            assertTrue(left, Arrays.asList("[\"b\",\"c\"]", "[\"a\",\"c\"]", "[\"a\",\"b\"]").contains(left));
            PreferenceStore.INSTANCE.putStringList(a, key, new ArrayList<>(Arrays.asList("x")));
            loads[i].run();
            // A single id is used but not removed, so the stored list is unchanged.
            assertEquals("[\"x\"]", PreferenceStore.INSTANCE.getString(a, key));
        }
        events.setLength(0);
        // No IronSource key is stored in this test, so setup reports code 4 through onError2.
        m.initIronSourceInterstitial();
        assertEquals("e4 ", events.toString());
    }

    /** Without media a body over 93 chars is cut to 90 + suffix; missing assets GONE, a missing rating INVISIBLE. */
    @Test
    public void nativeAdViewRules() {
        InterstitialAdManager m = manager();
        NativeAdView v = (NativeAdView) View.inflate(m.activityRef.get(), R.layout.native_ad, null);
        // A 100-char body exceeds 93, so with media off only its first 90 chars plus the suffix
        // string are kept.
        String body = "b".repeat(100);
        InterstitialAdManager.populateNativeAdView(m, new FakeAd(body, false), v, false);
        assertEquals(body.substring(0, 90) + StringDecryptor.decrypt(-16215124809980L), text(v, R.id.mn));
        assertEquals("Head", text(v, R.id.mt));
        for (int id : new int[]{R.id.mp, R.id.mj, R.id.ml}) assertEquals(View.GONE, v.findViewById(id).getVisibility());
        assertEquals(View.INVISIBLE, v.findViewById(R.id.n0).getVisibility());
        // A 93-char body is not over the limit, so it stays whole.
        InterstitialAdManager.populateNativeAdView(m, new FakeAd(body.substring(7), false), v, false);
        assertEquals(body.substring(7), text(v, R.id.mn));
        // With media on, the same 100-char body is not cut, and every asset of the full fake ad
        // becomes visible.
        InterstitialAdManager.populateNativeAdView(m, new FakeAd(body, true), v, true);
        assertEquals(body, text(v, R.id.mn));
        for (int id : new int[]{R.id.mp, R.id.mj, R.id.ml, R.id.n0}) assertEquals(View.VISIBLE, v.findViewById(id).getVisibility());
        assertEquals("x", text(v, R.id.mp));
        assertEquals(4f, ((RatingBar) v.findViewById(R.id.n0)).getRating(), 0f);
        // A null body hides its view instead of showing empty text.
        InterstitialAdManager.populateNativeAdView(m, new FakeAd(null, true), v, true);
        assertEquals(View.GONE, v.findViewById(R.id.mn).getVisibility());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Minimal NativeAd: the full flag switches call to action, advertiser, a 4.0 rating and the
     * icon between present and null; media content is always null.
     */
    private static final class FakeAd extends NativeAd {
        final String body;
        final boolean full;

        FakeAd(String body, boolean full) {
            this.body = body;
            this.full = full;
        }

        public String getHeadline() { return "Head"; }
        public String getBody() { return body; }
        public String getCallToAction() { return full ? "x" : null; }
        public String getAdvertiser() { return full ? "x" : null; }
        public Double getStarRating() { return full ? 4.0 : null; }
        public MediaContent getMediaContent() { return null; }
        public void destroy() { }

        public Image getIcon() {
            return !full ? null : new Image() {
                public Drawable getDrawable() { return new ColorDrawable(); }
            };
        }
    }
}
