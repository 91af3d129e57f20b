/*
 * Consent status listener that ignores the status value it is given and always resumes the splash
 * flow by fetching proxy lists.
 */
package app.proxy.callback;

import ads.interstitial.ConsentManager;

import web.browser.network.proxy.launcher.SplashActivity;

public class FallbackCallback implements ConsentManager.ConsentStatusListener
{
    public final SplashActivity splashActivity;

    public FallbackCallback(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onStatus(int status)
    {
        splashActivity.fetchProxyLists();
    }
}
