/** Stand-in for AppLovin's AppLovinAdView: no ad server exists here, so there is nothing to destroy. */
package com.applovin.adview;

public class AppLovinAdView {

    public void destroy() {
    }
}
