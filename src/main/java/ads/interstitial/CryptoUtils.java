/*
 * Gathers unrelated static helpers: the current process name, a check of network interface names,
 * dp/px conversion, Base64 with NO_WRAP, and password-based decryption. decryptPayload splits its
 * input, Base64-decodes each part, gets a key from deriveKey, and decrypts with a Cipher. Crypto
 * failures come out as unchecked RuntimeException. The static block creates secureRandom, which no
 * method here uses.
 */
package ads.interstitial;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.Process;
import android.util.Base64;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Collections;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import util.text.crypt.StringDecryptor;

public class CryptoUtils {

    public final static SecureRandom secureRandom;

    static {
        // The decoded values are not kept.
        StringDecryptor.decrypt(-44377225369852L);
        StringDecryptor.decrypt(-44458829748476L);
        StringDecryptor.decrypt(-44549024061692L);
        secureRandom = new SecureRandom();
    }

    public static String currentProcessName(Context context) {
        // Scans running processes for the entry whose pid equals this process's pid; returns null
        // if none matches.
        ActivityManager am = (ActivityManager) context.getSystemService(StringDecryptor.decrypt(-44338570664188L));
        for (ActivityManager.RunningAppProcessInfo appProcess : am.getRunningAppProcesses()) {
            if (appProcess.pid == Process.myPid()) {
                return appProcess.processName;
            }
        }
        return null;
    }

    public static boolean hasMatchingNetworkInterface() {
        // Starts from a decoded default name; the loop replaces it only with the names of
        // interfaces that are up.
        String iface = StringDecryptor.decrypt(-44145297135868L);
        try {
            for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // A down interface leaves iface unchanged, so the test below checks the last up
                // name again, or the default if none was up yet.
                if (intf.isUp())
                    iface = intf.getName();
                StringDecryptor.decrypt(-44149592103164L);
                StringDecryptor.decrypt(-44209721645308L);
                // True at the first name that contains any of the three decoded substrings; false
                // if none matches or listing interfaces throws SocketException.
                if (iface.contains(StringDecryptor.decrypt(-44282736089340L)) || iface.contains(StringDecryptor.decrypt(-44299915958524L)) || iface.contains(StringDecryptor.decrypt(-44317095827708L))) {
                    return true;
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static int convertDimension(int dimension, boolean dpToPxi) {
        // Multiplies by density for dp to px and divides for px to dp, then truncates: at density
        // 2.625, 10 dp gives 26 px, and 5 px gives 1 dp.
        return (int) (dpToPxi ? dimension * Resources.getSystem().getDisplayMetrics().density : dimension / Resources.getSystem().getDisplayMetrics().density);
    }

    public static String decryptPayload(String payload, String password) {
        // The payload holds salt, IV and cipher text, each Base64-encoded.
        String[] parts = payload.split(StringDecryptor.decrypt(-43153159690492L));
        // Exactly three parts are required; any other count throws IllegalArgumentException before
        // any decoding.
        if (parts.length != 3) {
            throw new IllegalArgumentException(StringDecryptor.decrypt(-43161749625084L));
        }
        byte[] salt = decodeBase64(parts[0]);
        byte[] iv = decodeBase64(parts[1]);
        byte[] cipherText = decodeBase64(parts[2]);
        // The salt from the payload and the password are both needed to rebuild the key; the IV
        // from the payload then sets up the cipher.
        SecretKey key = deriveKey(password, salt);
        try {
            Cipher cipher = Cipher.getInstance(StringDecryptor.decrypt(-43290598643964L));
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv));
            byte[] decrypted = cipher.doFinal(cipherText);
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException ex) {
            // A wrong password or damaged data comes out here as an unchecked RuntimeException
            // that wraps the cause.
            throw new RuntimeException(ex);
        }
    }

    public static String encodeBase64(byte[] bytes) {
        // NO_WRAP leaves out line breaks, which matches decodeBase64.
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static byte[] decodeBase64(String data) {
        return Base64.decode(data, Base64.NO_WRAP);
    }

    public static SecretKey deriveKey(String inputKey, byte[] salt) {
        try {
            // 1000 iterations and a 256-bit key, so the same password and salt always give the
            // same key.
            PBEKeySpec keySpec = new PBEKeySpec(inputKey.toCharArray(), salt, 1000, 256);
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(StringDecryptor.decrypt(-43380792957180L));
            SecretKey secretKey = keyFactory.generateSecret(keySpec);
            // The derived bytes are rewrapped under a second decoded algorithm name so the Cipher
            // can take them as a plain key.
            return new SecretKeySpec(secretKey.getEncoded(), StringDecryptor.decrypt(-43462397335804L));
        } catch (GeneralSecurityException ex) {
            throw new RuntimeException(ex);
        }
    }
}
