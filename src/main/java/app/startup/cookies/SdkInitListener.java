/*
 * Shared AppLovin SDK initialization callback whose handler does nothing with the configuration it
 * receives.
 */
package app.startup.cookies;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

public final class SdkInitListener implements AppLovinSdk.SdkInitializationListener {
    public static final SdkInitListener INSTANCE = new SdkInitListener();

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
    }
}
