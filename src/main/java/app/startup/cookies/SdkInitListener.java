package app.startup.cookies;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import web.browser.network.BrowserApp;

/**
 * The SDK configuration passed in is ignored, so initialization has no follow-up.
 */
public final class SdkInitListener implements AppLovinSdk.SdkInitializationListener {
    public static final SdkInitListener INSTANCE = new SdkInitListener();

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        int i = BrowserApp.STATE;
    }
}
