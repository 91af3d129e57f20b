/** Stand-in for AppLovin MAX's MaxNativeAdLoader: no ad server exists here, so there is nothing to destroy. */
package com.applovin.mediation.nativeAds;

import com.applovin.mediation.MaxAd;

public class MaxNativeAdLoader {

    public void destroy(MaxAd ad) {
    }
}
