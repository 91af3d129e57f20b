package ads.interstitial;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

/**
 * Builds the ad requests of a screen; a screen that is going away gets none.
 */
public class AdRequestFactory {
    public final Activity activity;

    public AdRequestFactory(Activity activity) {
        this.activity = activity;
    }

    public AdRequest create() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return null;
        }
        return new AdRequest.Builder().build();
    }

    public void handleError(String error) {
        Log.w(AdRequestFactory.class.getSimpleName(), error);
    }
}
