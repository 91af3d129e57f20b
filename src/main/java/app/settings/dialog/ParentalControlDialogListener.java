/*
 * Click handler for the parental-control PIN dialog. It saves the PIN text under KEYS[1] in the
 * user preferences. It then sets the summary to one of two string resources, chosen by whether the
 * mode's string form matches a decrypted name.
 */
package app.settings.dialog;

import android.content.DialogInterface;
import android.widget.TextView;

import com.simontok.vpn.browser.astro.R;

import java.util.Objects;

import app.constant.ParentalControlMode;
import app.browser.core.preferences.RemoteConfigClient;
import util.text.crypt.StringDecryptor;

import web.browser.network.settings.fragment.ParentalControlSettingsFragment;
import web.browser.network.settings.fragment.SummaryUpdater;

public final class ParentalControlDialogListener implements DialogInterface.OnClickListener
{

    public final TextView             textView;
    public final ParentalControlSettingsFragment fragment;
    public final ParentalControlMode             option;
    public final SummaryUpdater     updater;

    public ParentalControlDialogListener(TextView textView,
                                         ParentalControlSettingsFragment fragment,
                                         ParentalControlMode option,
                                         SummaryUpdater updater)
    {
        this.textView = textView;
        this.fragment = fragment;
        this.option = option;
        this.updater = updater;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n)
    {
        TextView parentalControlPin = this.textView;
        ParentalControlSettingsFragment currentFragment = this.fragment;
        // The mode is kept only as an Enum, because only its toString is used below.
        Enum selectedOption = this.option;
        SummaryUpdater summaryUpdater = this.updater;

        String pinText = parentalControlPin.getText().toString();
        RemoteConfigClient configClient = currentFragment.getUserPreferences();
        // The PIN is stored whatever button was pressed, and empty text is stored as an empty
        // string.
        configClient.store.put(configClient, RemoteConfigClient.KEYS[1], pinText);

        String selectedOptionName = selectedOption.toString();
        // The branch compares toString output, not the enum constant, so overriding toString on
        // the mode would change the outcome. Objects.equals also tolerates a null string.
        if (Objects.equals(selectedOptionName, StringDecryptor.decrypt(-262011808192764L))) {
            summaryUpdater.update(currentFragment.getText(R.string.lp).toString());
        } else {
            // Every mode whose name does not match gets this second summary.
            summaryUpdater.update(currentFragment.getText(R.string.bs).toString());
        }
    }
}
