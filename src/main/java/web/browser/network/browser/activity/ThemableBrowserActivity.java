package web.browser.network.browser.activity;

import androidx.appcompat.app.AppCompatActivity;

import app.browser.core.preferences.RemoteConfigClient;

/**
 * Base of the browser screens: gives them the user preferences.
 */
public abstract class ThemableBrowserActivity extends AppCompatActivity {

    public RemoteConfigClient getUserPreferences() {
        return new RemoteConfigClient(this);
    }
}
