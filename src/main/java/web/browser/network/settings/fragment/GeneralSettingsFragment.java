/*
 * Builds the general settings view, where each row shows a stored value on a summary line. Each
 * row opens a dialog whose listener receives that row's SummaryUpdater so it can refresh the line.
 * Preferences come from a new RemoteConfigClient on every access. Because of that, the custom user
 * agent field is filled from the stored value when its dialog opens, not from the value read for
 * the summary. The three cookie check boxes write their keys straight into the shared preferences
 * on each toggle.
 */
package web.browser.network.settings.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.simontok.vpn.browser.astro.R;

import app.browser.core.preferences.RemoteConfigClient;
import app.settings.dialog.GeneralSettingsChoiceListener;
import app.settings.dialog.GeneralSettingsEditListener;
import app.settings.dialog.SingleChoiceDialog;
import app.startup.cookies.CookieFlags;
import util.text.crypt.StringDecryptor;

/**
 * The general settings: search engine, user agent (a choice or a custom one) and cookies.
 */
public class GeneralSettingsFragment extends Fragment {

    /**
     * Returns a new client on every call; this fragment caches nothing.
     */
    public RemoteConfigClient getUserPreferences() {
        return new RemoteConfigClient(requireContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_general_settings, container, false);
        RemoteConfigClient preferences = getUserPreferences();
        SummaryUpdater engine = new SummaryUpdater(view.findViewById(R.id.engine_summary));
        engine.update(preferences.getDefaultEngine());
        view.findViewById(R.id.engine_row).setOnClickListener(row -> {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireActivity());
            // SingleChoiceDialog fills the builder and receives the engine updater so it can
            // refresh the summary; show is called here only after it returns.
            new SingleChoiceDialog(this, engine).invoke(builder, requireActivity());
            builder.show();
        });

        SummaryUpdater userAgent = new SummaryUpdater(view.findViewById(R.id.user_agent_summary));
        userAgent.update(userAgentLabel(preferences.getUserAgentChoice()));
        // No item starts checked (index -1), and the positive button has no listener, so it only
        // closes the dialog; a choice is handled only by GeneralSettingsChoiceListener.
        view.findViewById(R.id.user_agent_row).setOnClickListener(row -> new MaterialAlertDialogBuilder(requireActivity())
                .setTitle(R.string.user_agent)
                .setSingleChoiceItems(R.array.user_agents, -1, new GeneralSettingsChoiceListener(this, userAgent))
                .setPositiveButton(R.string.au, null)
                .show());

        SummaryUpdater customUserAgent = new SummaryUpdater(view.findViewById(R.id.custom_user_agent_summary));
        customUserAgent.update(preferences.getUserAgentString());
        view.findViewById(R.id.custom_user_agent_row).setOnClickListener(row -> {
            EditText field = new EditText(requireContext());
            // Read again on each click, so the field holds the latest stored string, including one
            // saved by an earlier edit in this same view.
            field.setText(getUserPreferences().getUserAgentString());
            new MaterialAlertDialogBuilder(requireActivity())
                    .setTitle(R.string.custom_user_agent)
                    .setView(field)
                    .setPositiveButton(R.string.au, new GeneralSettingsEditListener(field, this, customUserAgent))
                    .show();
        });

        bind(view.findViewById(R.id.cookies), RemoteConfigClient.KEYS[3], preferences.getCookiesEnabled());
        bind(view.findViewById(R.id.incognito_cookies), RemoteConfigClient.KEYS[4], preferences.getIncognitoCookiesEnabled());
        // Shared cookies have no getter here, so the raw preferences are read, with false as the
        // default for a key never written.
        bind(view.findViewById(R.id.shared_cookies), CookieFlags.SHARED_COOKIES, preferences.preferences.getBoolean(CookieFlags.SHARED_COOKIES, false));
        return view;
    }

    /** The label of a stored user agent choice, as GeneralSettingsChoiceListener stores them. */
    private String userAgentLabel(String choice) {
        String[] labels = getResources().getStringArray(R.array.user_agents);
        // Each constant is decoded and compared in order, and the label at the matching index is
        // returned, so the order of these constants must match R.array.user_agents; an unknown or
        // null choice gives an empty summary.
        long[] choices = {-251068231522556L, -251313044658428L, -251549267859708L};
        for (int i = 0; i < choices.length; i++) {
            if (StringDecryptor.decrypt(choices[i]).equals(choice)) {
                return labels[i];
            }
        }
        return "";
    }

    /**
     * The initial state is set before the listener is attached, so setting it does not trigger a
     * write.
     */
    private void bind(CheckBox box, String key, boolean checked) {
        box.setChecked(checked);
        box.setOnCheckedChangeListener((button, isChecked) -> getUserPreferences().preferences.edit().putBoolean(key, isChecked).apply());
    }
}
