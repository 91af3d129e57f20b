/*
 * Click listener for a single-choice dialog that sets the user-agent choice. Each of the item
 * indexes 0, 1 and 2 stores its own decrypted choice value in the user preferences. It then passes
 * a fixed numeric key, the matching string resource and the summary updater to
 * JsonPrefsHelper.applySummary. Any other index changes nothing.
 */
package app.settings.dialog;

import android.content.DialogInterface;

import com.simontok.vpn.browser.astro.R;

import util.text.crypt.StringDecryptor;
import com.browser.ui.dialog.JsonPrefsHelper;

import web.browser.network.settings.fragment.GeneralSettingsFragment;
import web.browser.network.settings.fragment.SummaryUpdater;

public final class GeneralSettingsChoiceListener implements DialogInterface.OnClickListener
{

    public final GeneralSettingsFragment fragment;
    public final SummaryUpdater      updater;

    public GeneralSettingsChoiceListener(GeneralSettingsFragment fragment, SummaryUpdater summaryUpdater)
    {
        this.fragment = fragment;
        this.updater = summaryUpdater;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int choice)
    {
        GeneralSettingsFragment settingsFragment = this.fragment;
        SummaryUpdater summaryUpdater = this.updater;

        // The choice is the clicked item's position, so the case order must match the item order
        // in the dialog.
        switch (choice)
        {
            case 0:
                settingsFragment.getUserPreferences().setUserAgentChoice(StringDecryptor.decrypt(-251068231522556L));
                String defaultValue = settingsFragment.getResources().getString(R.string.ao);
                // The resource string is passed twice, both as a value and as the last argument.
                // Every branch follows this same store-then-summary order.
                JsonPrefsHelper.applySummary(-251115476162812L, defaultValue, summaryUpdater, defaultValue);
                break;
            case 1:
                settingsFragment.getUserPreferences().setUserAgentChoice(StringDecryptor.decrypt(-251313044658428L));
                String mobileValue =  settingsFragment.getResources().getString(R.string.a9);
                JsonPrefsHelper.applySummary(-251364584265980L, mobileValue, summaryUpdater,  mobileValue);
                break;
            case 2:
                settingsFragment.getUserPreferences().setUserAgentChoice(StringDecryptor.decrypt(-251549267859708L));
                String desktopValue = settingsFragment.getResources().getString(R.string.a_);
                JsonPrefsHelper.applySummary(-251617987336444L, desktopValue, summaryUpdater, desktopValue);
                break;
        }
    }
}
