/*
 * Drives SettingsActivity's general rows under Robolectric: each test clicks a row, works the
 * dialog it opens and checks both the stored value, read back through a new RemoteConfigClient,
 * and the row's summary. click() returns the latest dialog, pick() taps a list item and returns
 * whichever dialog is latest once the main looper idles, and confirm() types into a field and
 * presses the positive button. screen.recreate() shows that a value outlives the activity.
 */
package web.browser.network.settings.activity;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.simontok.vpn.browser.astro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.browser.core.preferences.RemoteConfigClient;
import app.constant.ParentalControlMode;
import app.settings.dialog.GeneralSettingsChoiceListener;
import app.utils.PrefsConstants;
import util.text.crypt.StringDecryptor;
import web.browser.network.MainActivity;
import web.browser.network.settings.fragment.GeneralSettingsFragment;
import web.browser.network.settings.fragment.SummaryUpdater;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own activity, already through
     * setup().
     */
    private final ActivityController<SettingsActivity> screen = Robolectric.buildActivity(SettingsActivity.class).setup();

    private AlertDialog click(int row) {
        // Relies on the row showing its dialog during the click; otherwise an older dialog would
        // be returned.
        screen.get().findViewById(row).performClick();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static AlertDialog pick(AlertDialog dialog, int position) {
        dialog.getListView().performItemClick(null, position, position);
        // Idling runs work the item click posted, so a follow-up dialog such as the PIN prompt is
        // the one returned.
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void confirm(AlertDialog dialog, TextView field, String text) {
        field.setText(text);
        dialog.getButton(BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) screen.get().findViewById(id)).getText().toString();
    }

    private RemoteConfigClient prefs() {
        // A new client per call, so each check reads what is stored at that moment.
        return new RemoteConfigClient(screen.get());
    }

    /** A tapped engine (3 checked when none matches) is stored, confirmed with b5 and shown after recreation. */
    @Test
    public void pickedEngineShowsAfterReopening() {
        AlertDialog dialog = click(R.id.engine_row);
        assertEquals(3, dialog.getListView().getCheckedItemPosition());
        pick(dialog, 1);
        // Entry 1 of the same array is the expected stored engine.
        String engine = screen.get().getResources().getStringArray(R.array.h)[1];
        assertEquals(engine, prefs().getDefaultEngine());
        assertEquals(screen.get().getString(R.string.b5), text(R.id.engine_summary));
        // Recreation rebuilds the summary from storage, replacing the text set at the pick.
        screen.recreate();
        assertEquals(engine, text(R.id.engine_summary));
    }

    /** Choices 0-2 store status and label, others nothing; a custom agent is saved trimmed, prefilled, a new tab's agent, saved empty. */
    @Test
    public void userAgent() {
        String[] labels = screen.get().getResources().getStringArray(R.array.user_agents);
        // Expected stored values, kept encrypted and compared after StringDecryptor.decrypt.
        long[] choices = {-251068231522556L, -251313044658428L, -251549267859708L};
        for (int i = 0; i < 3; i++) {
            pick(click(R.id.user_agent_row), i);
            assertEquals(StringDecryptor.decrypt(choices[i]), prefs().getUserAgentChoice());
            assertEquals(labels[i], text(R.id.user_agent_summary));
        }
        // Built directly so onClick can get values the list never sends: position 3, then
        // BUTTON_POSITIVE, which is negative; with a null dialog, both must leave choice 2 in
        // place.
        GeneralSettingsChoiceListener choice = new GeneralSettingsChoiceListener((GeneralSettingsFragment) screen.get().getSupportFragmentManager()
                .findFragmentById(R.id.general_settings), new SummaryUpdater(screen.get().findViewById(R.id.user_agent_summary)));
        choice.onClick(null, 3);
        choice.onClick(null, BUTTON_POSITIVE);
        assertEquals(StringDecryptor.decrypt(choices[2]), prefs().getUserAgentChoice());
        assertEquals(labels[2], text(R.id.user_agent_summary));

        // Round one types padded text and expects it trimmed; round two finds that value
        // prefilled, types nothing and expects an empty agent.
        String typed = " abc ";
        for (String saved : new String[]{"abc", ""}) {
            AlertDialog dialog = click(R.id.custom_user_agent_row);
            // The text field is the first child of the dialog's custom container.
            TextView field = (TextView) ((ViewGroup) dialog.findViewById(R.id.custom)).getChildAt(0);
            assertEquals(prefs().getUserAgentString(), field.getText().toString());
            confirm(dialog, field, typed);
            assertEquals(saved, prefs().getUserAgentString());
            assertEquals(saved, text(R.id.custom_user_agent_summary));
            if (!saved.isEmpty()) {
                // A new browser screen's current tab must use the saved agent.
                assertEquals(saved, Robolectric.buildActivity(MainActivity.class).setup().get().getTabHolder().currentPage.webView.getSettings().getUserAgentString());
            }
            typed = "";
        }
    }

    /** RESTRICTED writes false and asks a PIN, saved and prefilled later; another mode writes true; the mode is saved. */
    @Test
    public void parentalControl() {
        SharedPreferences store = screen.get().getSharedPreferences(PrefsConstants.PREFS_NAME, 0);
        String restricted = StringDecryptor.decrypt(-265069824907516L);
        // Starting true makes the false read later prove that the pick wrote it.
        store.edit().putBoolean(restricted, true).commit();
        // Position 1 is RESTRICTED; pick() returns the PIN dialog it opens.
        AlertDialog pin = pick(click(R.id.parental_row), 1);
        assertFalse(store.getBoolean(restricted, true));
        assertEquals(ParentalControlMode.RESTRICTED, prefs().getParentalControlMode());
        confirm(pin, pin.findViewById(R.id.o3), "1234");
        assertEquals("1234", prefs().getParentalControlPassword());
        screen.recreate();
        pin = pick(click(R.id.parental_row), 1);
        assertEquals("1234", ((TextView) pin.findViewById(R.id.o3)).getText().toString());
        // Dismissed unconfirmed, so the saved PIN stays as it was.
        pin.dismiss();
        // Position 0 is NONE, which must write true under a second flag key.
        pick(click(R.id.parental_row), 0);
        assertTrue(store.getBoolean(StringDecryptor.decrypt(-265391947454716L), false));
        assertEquals(ParentalControlMode.NONE, prefs().getParentalControlMode());
        assertEquals(screen.get().getString(R.string.lb), text(R.id.parental_summary));
    }
}
