/*
 * Maps the tapped position to an engine name in the R.array.h resource and hands it to
 * DefaultEngineSelected along with the fragment, summary updater and the fragment's activity.
 */
package app.settings.dialog;

import android.content.DialogInterface;

import com.simontok.vpn.browser.astro.R;

import web.browser.network.settings.fragment.GeneralSettingsFragment;
import web.browser.network.settings.fragment.SummaryUpdater;

/**
 * Stores the search engine that the user taps in the choice list.
 */
public final class ChoiceClickListener implements DialogInterface.OnClickListener {
    public final GeneralSettingsFragment fragment;
    public final SummaryUpdater updater;

    public ChoiceClickListener(GeneralSettingsFragment fragment, SummaryUpdater updater) {
        this.fragment = fragment;
        this.updater = updater;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which must be a valid index into this array; any other value throws
        // ArrayIndexOutOfBoundsException.
        String engine = fragment.getResources().getStringArray(R.array.h)[which];
        // requireActivity throws IllegalStateException if the fragment is no longer attached.
        new DefaultEngineSelected(fragment, updater, fragment.requireActivity()).invoke(engine);
    }
}
