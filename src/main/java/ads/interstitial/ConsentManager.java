/*
 * Wraps the consent messaging SDK for one Activity. The constructor builds default request
 * parameters and gets the ConsentInformation object. requestConsentUpdate then reports the SDK's
 * consent status, or -11 on failure, to the listener. loadConsentForm hands a loaded form to
 * ConsentFormLoadCallback and a failure to ConsentFormFailureHandler, which reports -13. The
 * Activity is held weakly, and both entry points do nothing once it is gone.
 */
package ads.interstitial;

import android.app.Activity;

import com.google.android.gms.internal.consent_sdk.zzd;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;

import java.lang.ref.WeakReference;

public class ConsentManager {

    public interface ConsentStatusListener {
        void onStatus(int status);
    }

    public String tag = ConsentManager.class.getSimpleName();
    /**
     * Weak so the manager does not keep a finished Activity alive; each use re-reads it and must
     * allow for null.
     */
    public WeakReference<Activity> activityRef;
    public ConsentStatusListener listener;
    public ConsentInformation consentInformation;
    public ConsentRequestParameters requestParameters;
    public ConsentForm consentForm;

    public ConsentManager(Activity activity, ConsentStatusListener listener) {
        activityRef = new WeakReference<>(activity);
        this.listener = listener;
        ConsentRequestParameters.Builder requestParametersBuilder = new ConsentRequestParameters.Builder();

        // No options are set on the builder, so the request uses the SDK defaults.
        requestParameters = requestParametersBuilder.build();

        consentInformation = zzd.zza(activityRef.get()).zzb();
    }

    public void requestConsentUpdate(boolean debugMode) {
        if (activityRef.get() == null) return;
        // In debug mode, stored consent is cleared first, so the update acts as for a first run.
        if (debugMode) consentInformation.reset();
        consentInformation.requestConsentInfoUpdate(activityRef.get(), requestParameters, new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
            @Override
            public void onConsentInfoUpdateSuccess() {
                // Passes the SDK's own consent status value through unchanged; negative codes are
                // used here only for failures.
                listener.onStatus(consentInformation.getConsentStatus());
            }
        }, new ConsentInformation.OnConsentInfoUpdateFailureListener() {
            @Override
            public void onConsentInfoUpdateFailure(FormError formError) {
                listener.onStatus(-11);
            }
        });
    }

    /**
     * Static and takes the manager explicitly; both callbacks keep that manager to reach its
     * listener.
     */
    public static void loadConsentForm(ConsentManager consentManager) {
        if (consentManager.activityRef.get() == null) return;
        // Loads a consent form.
        zzd.zza(consentManager.activityRef.get()).zzc().zza(
                new ConsentFormLoadCallback(consentManager),
                new ConsentFormFailureHandler(consentManager));
    }
}
