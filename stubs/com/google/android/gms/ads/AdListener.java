/** Stand-in for Google Mobile Ads' AdListener: every callback is empty, subclasses override what they need. */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
