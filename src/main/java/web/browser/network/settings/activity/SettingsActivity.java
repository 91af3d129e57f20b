/*
 * Hosts two settings fragments in separate containers of one layout, general above parental
 * control, and adds both in one transaction.
 */
package web.browser.network.settings.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.simontok.vpn.browser.astro.R;

import web.browser.network.settings.fragment.GeneralSettingsFragment;
import web.browser.network.settings.fragment.ParentalControlSettingsFragment;

/**
 * The settings screen: the general settings above the parental control setting.
 */
public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // After recreation the fragment manager restores both fragments itself; adding them again
        // here would stack duplicates in each container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.general_settings, new GeneralSettingsFragment())
                    .add(R.id.parental_settings, new ParentalControlSettingsFragment())
                    .commit();
        }
    }
}
