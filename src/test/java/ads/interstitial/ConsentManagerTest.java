/*
 * Checks which status codes ConsentManager hands to its callback when consent work fails,
 * collecting them in a list in the order they arrive.
 */
package ads.interstitial;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConsentManagerTest {

    /** A failed info update reports -11, a failed form load -13. */
    @Test
    public void reportsStatuses() {
        List<Integer> statuses = new ArrayList<>();
        ConsentManager manager = new ConsentManager(Robolectric.buildActivity(Activity.class).setup().get(), statuses::add);
        manager.consentInformation = new ConsentInformation() {
            public int getConsentStatus() {
                return ConsentStatus.OBTAINED;
            }

            public void reset() {
            }

            public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
                    OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
                onFailure.onConsentInfoUpdateFailure(new FormError(2, "offline"));
            }
        };
        manager.requestConsentUpdate(false);
        // The form load failure is driven directly through the handler instead of through a real
        // form.
        new ConsentFormFailureHandler(manager).onConsentFormLoadFailure(new FormError(1, "no form"));
        // Order matters: the info-update code must arrive before the form code.
        assertEquals(Arrays.asList(-11, -13), statuses);
    }
}
