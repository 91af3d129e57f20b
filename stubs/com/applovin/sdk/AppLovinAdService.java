/** Stand-in for AppLovin's AppLovinAdService: no ad server exists here, so every load fails at once with code 204 (no fill). */
package com.applovin.sdk;

public class AppLovinAdService {

    AppLovinAdService() {
    }

    public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) {
        listener.failedToReceiveAd(204);
    }
}
