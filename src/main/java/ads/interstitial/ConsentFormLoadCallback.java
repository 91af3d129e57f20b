package ads.interstitial;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Keeps the loaded consent form on the manager and reports the consent status.
 */
public class ConsentFormLoadCallback implements UserMessagingPlatform.OnConsentFormLoadSuccessListener {

    public final ConsentManager manager;

    public ConsentFormLoadCallback(ConsentManager manager) {
        this.manager = manager;
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        manager.consentForm = consentForm;
        manager.listener.onStatus(manager.consentInformation.getConsentStatus());
    }
}
