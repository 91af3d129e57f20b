/*
 * Checks the label text TokenProvider builds from a token stored in shared preferences. It uses
 * real collaborators over the Robolectric application and reads each result by blocking on the
 * returned single.
 */
package app.auth.token;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.SharedPreferences;

import com.simontok.vpn.browser.astro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.labels.ext.AppLabelTranslator;
import app.startup.cookies.config.RemoteConfigClient;
import app.startup.cookies.data.repository.LabelRepository;
import app.utils.PrefsConstants;

@RunWith(RobolectricTestRunner.class)
public class TokenProviderTest {

    /** A stored token follows the app's name, a blank one falls back to the package name, and none recovers to "". */
    @Test
    public void labelFromTheStoredToken() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences(PrefsConstants.PREFS_NAME, 0);
        TokenProvider provider = new TokenProvider(app, new RemoteConfigClient(app), new LabelRepository(prefs), new AppLabelTranslator(app));
        String name = app.getString(R.string.app_name);
        prefs.edit().putString(LabelRepository.KEY, "abc").commit();
        assertEquals(name + " abc", provider.text().single.blockingGet());
        prefs.edit().putString(LabelRepository.KEY, " ").commit();
        // A whitespace-only token counts as blank, so the package name replaces it after the app
        // name.
        assertEquals(name + " " + app.getPackageName(), provider.text().single.blockingGet());
        prefs.edit().remove(LabelRepository.KEY).commit();
        // With the key removed, the whole text is empty, not the app name alone.
        assertEquals("", provider.text().single.blockingGet());
    }
}
