/** Stand-in for AppLovin MAX's MaxAd: the type only. */
package com.applovin.mediation;

public interface MaxAd {
}
