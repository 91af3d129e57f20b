/** Stand-in for AppLovin MAX's MaxAdView: no ad server exists here, so its calls do nothing. */
package com.applovin.mediation.ads;

public class MaxAdView {

    public void destroy() {
    }

    public void startAutoRefresh() {
    }

    public void stopAutoRefresh() {
    }
}
