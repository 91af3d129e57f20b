package web.browser.network.settings.fragment;

import android.widget.TextView;

/**
 * Shows a preference's value on its summary line.
 */
public final class SummaryUpdater {
    public final TextView summary;

    public SummaryUpdater(TextView summary) {
        this.summary = summary;
    }

    public void update(String text) {
        summary.setText(text);
    }
}
