/*
 * Shows the stored parental control mode as a summary and lets the user pick another from a
 * single-choice list whose positions are the enum's ordinals. Picking closes the list and hands
 * the chosen mode to ParentalControlToggle, which receives the summary updater so it can refresh
 * the line.
 */
package web.browser.network.settings.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.simontok.vpn.browser.astro.R;

import app.browser.core.preferences.RemoteConfigClient;
import app.constant.ParentalControlMode;
import app.settings.dialog.ParentalControlToggle;

/**
 * The parental control setting: a mode, and the PIN that RESTRICTED asks for.
 */
public class ParentalControlSettingsFragment extends Fragment {

    public RemoteConfigClient getUserPreferences() {
        return new RemoteConfigClient(requireContext());
    }

    public String parentalControlSummary(ParentalControlMode mode) {
        // Relies on R.array.parental_modes having one entry per mode in declaration order;
        // reordering either one breaks the mapping or throws an out-of-bounds error.
        return getResources().getStringArray(R.array.parental_modes)[mode.ordinal()];
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_parental_settings, container, false);
        SummaryUpdater summary = new SummaryUpdater(view.findViewById(R.id.parental_summary));
        ParentalControlMode current = getUserPreferences().getParentalControlMode();
        summary.update(parentalControlSummary(current));
        view.findViewById(R.id.parental_row).setOnClickListener(row -> new MaterialAlertDialogBuilder(requireActivity())
                .setTitle(R.string.parental_control)
                .setSingleChoiceItems(R.array.parental_modes, getUserPreferences().getParentalControlMode().ordinal(), (dialog, which) -> {
                    dialog.dismiss();
                    new ParentalControlToggle(this, summary).invoke(ParentalControlMode.values()[which]);
                })
                .show());
        return view;
    }
}
