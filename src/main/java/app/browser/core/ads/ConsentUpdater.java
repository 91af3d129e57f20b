/*
 * Reads the stored consent status from the consent library's instance for the held context and
 * hands it synchronously to the listener given to update.
 */
package app.browser.core.ads;

import android.content.Context;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

/**
 * Hands the user's stored ad consent status to the listener.
 */
public final class ConsentUpdater {

    public interface ConsentInfoListener {
        void onConsentStatus(ConsentStatus status);
    }

    public final Context context;

    public ConsentUpdater(Context context) {
        this.context = context;
    }

    public void update(ConsentInfoListener listener) {
        listener.onConsentStatus(ConsentInformation.getInstance(context).getConsentStatus());
    }
}
