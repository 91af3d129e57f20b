/** Stand-in for AppLovin's AppLovinAd: the type only. */
package com.applovin.sdk;

public interface AppLovinAd {
}
