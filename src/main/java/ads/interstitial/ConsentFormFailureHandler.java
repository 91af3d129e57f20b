/*
 * Reports a consent form that fails to load to the owning ConsentManager's listener as status -13,
 * separate from the -11 used for a failed info update.
 */
package ads.interstitial;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public class ConsentFormFailureHandler implements UserMessagingPlatform.OnConsentFormLoadFailureListener {

    public final ConsentManager manager;

    public ConsentFormFailureHandler(ConsentManager manager) {
        this.manager = manager;
    }

    @Override
    public void onConsentFormLoadFailure(FormError formError) {
        // The string is built and thrown away; the error details never reach the listener.
        formError.toString();
        manager.listener.onStatus(-13);
    }
}
