/*
 * Confirm handler for a free-text user-agent dialog. It trims the typed text, stores it in the
 * user preferences under KEYS[21] and shows the same trimmed string as the summary. The clicked
 * button index is not read.
 */
package app.settings.dialog;

import android.content.DialogInterface;
import android.widget.EditText;

import app.startup.cookies.common.StringUtils;
import app.browser.core.preferences.RemoteConfigClient;

import web.browser.network.settings.fragment.GeneralSettingsFragment;
import web.browser.network.settings.fragment.SummaryUpdater;

public final class GeneralSettingsEditListener implements DialogInterface.OnClickListener
{

    public final EditText              editText;
    public final GeneralSettingsFragment fragment;
    public final SummaryUpdater      updater;

    public GeneralSettingsEditListener(EditText textView, GeneralSettingsFragment fragment, SummaryUpdater updater)
    {
        this.editText = textView;
        this.fragment = fragment;
        this.updater = updater;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n)
    {
        EditText textView = this.editText;
        GeneralSettingsFragment settingsFragment = this.fragment;
        SummaryUpdater summaryUpdater = this.updater;

        // The text is trimmed once, so the stored value and the displayed summary are always
        // identical.
        String userAgent = StringUtils.trim(textView.getText().toString());

        RemoteConfigClient configClient = settingsFragment.getUserPreferences();
        // The editor's put takes the client itself as its first argument, along with the key slot
        // and the value.
        configClient.editor.put(configClient, RemoteConfigClient.KEYS[21], userAgent);

        summaryUpdater.update(userAgent);
    }
}
