/**
 * Stand-in for Google UMP's internal entry class zzd (the obfuscated names are kept as the app calls
 * them): zza(Context).zzb() gives the shared ConsentInformation, zza(Context).zzc().zza(ok, fail)
 * loads a consent form. No consent server is reachable here, so an info update succeeds at once with
 * NOT_REQUIRED and a form load hands an empty form to ok at once, both on the calling thread.
 */
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

public final class zzd {
    private static final zzd INSTANCE = new zzd();

    private final Info info = new Info();
    private final FormLoader formLoader = new FormLoader();

    private zzd() {
    }

    public static zzd zza(Context context) {
        return INSTANCE;
    }

    public ConsentInformation zzb() {
        return info;
    }

    public FormLoader zzc() {
        return formLoader;
    }

    /** The shared consent information: starts UNKNOWN, an update sets NOT_REQUIRED, reset() sets UNKNOWN again. */
    private static final class Info implements ConsentInformation {
        private int status = ConsentStatus.UNKNOWN;

        @Override
        public int getConsentStatus() {
            return status;
        }

        @Override
        public void reset() {
            status = ConsentStatus.UNKNOWN;
        }

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
                OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
            status = ConsentStatus.NOT_REQUIRED;
            onSuccess.onConsentInfoUpdateSuccess();
        }
    }

    /** What zzc() returns: zza(ok, fail) hands an empty form to ok at once. */
    public static final class FormLoader {

        private FormLoader() {
        }

        public void zza(UserMessagingPlatform.OnConsentFormLoadSuccessListener onSuccess,
                UserMessagingPlatform.OnConsentFormLoadFailureListener onFailure) {
            onSuccess.onConsentFormLoadSuccess(new ConsentForm() {
            });
        }
    }
}
