package web.browser.network;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

/**
 * Waits for what the app does off the main thread, the way a device's main loop would.
 */
public final class Flow {

    /** A proxy list as the server answers it: its keys are the hidden-string tokens. */
    public static String proxyList(int... ports) {
        StringBuilder entries = new StringBuilder();
        for (int port : ports) {
            entries.append(entries.length() == 0 ? "" : ",").append("{\"-43526821845244\":\"127.0.0.1\",\"-43574066485500\":").append(port)
                    .append(",\"-43621311125756\":\"local\",\"-43668555766012\":\"proxy ").append(port).append("\"}");
        }
        return "{\"-43479577204988\":[" + entries + "]}";
    }

    /** Runs the main loop until an activity is started, for up to five seconds. */
    public static Intent nextStartedActivity() throws InterruptedException {
        return until(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    public interface Check<T> {
        T get();
    }

    /** Runs the main loop until the check gives a value, for up to five seconds. */
    public static <T> T until(Check<T> check) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = check.get();
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            Thread.sleep(50);
        }
        return null;
    }
}
