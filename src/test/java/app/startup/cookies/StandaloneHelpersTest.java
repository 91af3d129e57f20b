/*
 * Checks the process-wide handlers that the application installs when Robolectric starts it, and a
 * few small helpers. The first test reads the default uncaught-exception handler and RxJava's
 * error handler. It then drives DelegatingExceptionHandler and ZeroLongPredicate directly. The
 * second test runs with the xhdpi qualifier, which fixes the screen density at 2 for CryptoUtils'
 * conversions.
 */
package app.startup.cookies;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ads.interstitial.CryptoUtils;
import io.reactivex.plugins.RxJavaPlugins;

@RunWith(RobolectricTestRunner.class)
public class StandaloneHelpersTest {

    /** The started app wraps the uncaught-exception handler and drops RxJava errors; the small helpers keep their rules. */
    @Test
    public void appHandlersAndHelpers() {
        // Robolectric creates the Application before the test body runs, so these handlers are the
        // ones the app set at startup.
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof DelegatingExceptionHandler);
        assertSame(IgnoreErrorConsumer.INSTANCE, RxJavaPlugins.getErrorHandler());
        // A one-element array lets the lambda store the throwable it receives where the test can
        // read it.
        Throwable[] handed = new Throwable[1];
        Throwable error = new IllegalStateException();
        new DelegatingExceptionHandler((thread, e) -> handed[0] = e).uncaughtException(Thread.currentThread(), error);
        assertSame(error, handed[0]);

        assertTrue(ZeroLongPredicate.INSTANCE.test(0L));
        assertFalse(ZeroLongPredicate.INSTANCE.test(7L));
        // null is not read as zero: the call throws NullPointerException.
        assertThrows(NullPointerException.class, () -> ZeroLongPredicate.INSTANCE.test(null));
    }

    /** dp and px convert by the screen density; Base64 gives one line and round-trips any bytes. */
    @Test
    @Config(qualifiers = "xhdpi")
    public void cryptoUtilsConversions() {
        // At xhdpi one dp is two px, so true turns 15 dp into 30 px and false turns 30 px back
        // into 15 dp.
        assertEquals(30, CryptoUtils.convertDimension(15, true));
        assertEquals(15, CryptoUtils.convertDimension(30, false));
        // 300 bytes cover every byte value from 0 to 255 and wrap again to 43; they encode to 400
        // characters, long enough for a line-wrapping encoder to insert newlines.
        byte[] bytes = new byte[300];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) i;
        }
        String text = CryptoUtils.encodeBase64(bytes);
        assertFalse(text.contains("\n"));
        assertArrayEquals(bytes, CryptoUtils.decodeBase64(text));
    }
}
