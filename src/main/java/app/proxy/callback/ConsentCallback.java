/*
 * Runs once the consent status is known and picks the next splash step from the request location
 * alone. For locations in the EEA or unknown, it asks a new ConsentManager for a consent update,
 * and that manager holds a FallbackCallback that resumes the splash flow. For any other location,
 * it clears the stored consent information and fetches proxy lists at once.
 */
package app.proxy.callback;

import ads.interstitial.ConsentManager;
import ads.interstitial.ConsentConfig;
import app.browser.core.ads.ConsentUpdater;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import web.browser.network.proxy.launcher.SplashActivity;

public class ConsentCallback implements ConsentUpdater.ConsentInfoListener
{

    public final SplashActivity splashActivity;

    public ConsentCallback(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    /**
     * The passed status is not read. The branch depends only on isRequestLocationInEeaOrUnknown().
     */
    @Override
    public void onConsentStatus(ConsentStatus status)
    {
        boolean flagOne = ConsentConfig.flagOne;
        // The FallbackCallback is the manager's status listener, and its onStatus goes on to
        // fetchProxyLists.
        ConsentManager consentManager = new ConsentManager(splashActivity, new FallbackCallback(splashActivity));
        ConsentInformation consentInformation = ConsentInformation.getInstance(splashActivity);
        if (consentInformation.isRequestLocationInEeaOrUnknown())
        {
            consentManager.requestConsentUpdate(false);
        }
        else
        {
            // The reset runs before the fetch, so locations outside the EEA carry no stored
            // consent into the later steps.
            consentManager.consentInformation.reset();
            splashActivity.fetchProxyLists();
        }
    }
}
