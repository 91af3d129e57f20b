/**
 * Stand-in for StartApp's StartAppAd: no ad server exists here, so loadAd() ends at once, on the
 * calling thread, in onFailedToReceiveAd. The test hook simulateLoad() makes an ad ready; showAd()
 * then displays and, with no UI here, hides it at once.
 */
package com.startapp.sdk.adsbase;

import android.content.Context;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppAd extends Ad {
    private boolean ready;

    public StartAppAd(Context context) {
    }

    public void loadAd(AdEventListener listener) {
        listener.onFailedToReceiveAd(this);
    }

    public boolean isReady() {
        return ready;
    }

    public boolean showAd(AdDisplayListener listener) {
        if (!ready) {
            return false;
        }
        ready = false;
        if (listener != null) {
            listener.adDisplayed(this);
            listener.adHidden(this);
        }
        return true;
    }

    /** Test hook: an ad has arrived. */
    public void simulateLoad() {
        ready = true;
    }
}
