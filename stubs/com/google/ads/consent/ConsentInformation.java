/**
 * Stand-in for the legacy Google Consent SDK's ConsentInformation: one shared instance. No server
 * can tell the request location here, so isRequestLocationInEeaOrUnknown() ("request location is in the EEA or unknown")
 * answers from a public field, true by default, which a test may set.
 */
package com.google.ads.consent;

import android.content.Context;

public class ConsentInformation {
    private static final ConsentInformation INSTANCE = new ConsentInformation();

    /** Test hook: what isRequestLocationInEeaOrUnknown() answers. */
    public boolean inEeaOrUnknown = true;

    private ConsentInformation() {
    }

    public static ConsentInformation getInstance(Context context) {
        return INSTANCE;
    }

    public boolean isRequestLocationInEeaOrUnknown() {
        return inEeaOrUnknown;
    }

    /** No consent was ever given here. */
    public ConsentStatus getConsentStatus() {
        return ConsentStatus.UNKNOWN;
    }
}
