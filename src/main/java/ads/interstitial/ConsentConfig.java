/*
 * Holds process-wide settings as public static fields that other classes read and write directly,
 * with no accessors, volatile or locking. The state is made of two byte arrays, strings that are
 * either assigned later or decoded through StringDecryptor when the class first loads, and boolean
 * switches. Nothing here orders the writes, so a reader sees whatever was last assigned, or the
 * initial value if nothing has written yet.
 */
package ads.interstitial;

import util.text.crypt.StringDecryptor;

public class ConsentConfig {
    /**
     * Public and not final, so any class can swap the array or change its bytes in place, and
     * every later reader sees that change.
     */
    public static byte[] cipherKeyBytes = new byte[]{80, 101, 98, 110, 68, 80, 109, 83, 85, 67, 117, 107, 85, 49, 122, 116, 114, 56, 51, 50, 122, 89, 98, 65, 47, 107, 56, 57, 110, 75, 67, 106, 57, 73, 106, 86, 118, 121, 50, 71, 120, 81, 81, 61, 93, 87, 70, 104, 101, 119, 73, 121, 117, 106, 49, 109, 73, 79, 84, 89, 50, 81, 108, 51, 113, 47, 81, 61, 61, 93, 43, 106, 53, 110, 43, 47, 115, 77, 112, 112, 68, 102, 115, 54, 113, 70, 97, 119, 49, 70, 106, 81, 65, 72, 71, 79, 117, 112, 85, 104, 55, 122, 115, 111, 83, 100, 110, 77, 116, 82, 48, 110, 121, 52, 120, 107, 114, 47, 77, 74, 77, 69, 98, 76, 104, 120, 107, 72, 56, 81, 106, 89, 67, 85, 50, 117, 72, 98, 56, 110, 105, 116, 55, 68, 120, 70, 56, 49, 65, 118, 122, 69, 56, 74, 48, 119, 61, 61};
    public static byte[] cipherIvBytes = new byte[]{53, 119, 104, 112, 112, 109, 98, 78, 120, 78, 99, 43, 81, 111, 120, 119, 104, 66, 51, 55, 56, 122, 98, 69, 79, 111, 117, 71, 56, 76, 89, 99, 48, 54, 99, 89, 48, 85, 74, 73, 66, 66, 69, 61, 93, 65, 49, 86, 97, 116, 76, 100, 83, 112, 52, 122, 115, 82, 103, 82, 65, 43, 118, 80, 53, 73, 81, 61, 61, 93, 81, 87, 111, 86, 104, 75, 104, 67, 100, 107, 119, 88, 77, 65, 76, 47, 104, 66, 116, 100, 43, 103, 87, 52, 99, 72, 84, 102, 103, 97, 122, 71, 110, 105, 76, 84, 74, 90, 72, 114, 113, 87, 70, 73, 113, 82, 104, 114, 97, 54, 109, 122, 100, 55, 106, 83, 103, 104, 119, 114, 99, 52, 116, 98, 80, 88, 49, 107, 66, 121, 115, 106, 107, 73, 112, 117, 97, 47, 51, 113, 43, 49, 55, 80, 108, 103, 61, 61};

    public static String configString;
    public static String configStringTwo;
    /**
     * Unlike the bare flags below, these two start true.
     */
    public static boolean flagOne = true;
    public static boolean flagTwo = true;
    public static boolean configFlag;
    /**
     * A plain int with no synchronization, so increments from more than one thread can be lost.
     */
    public static int interstitialCallCount;
    public static String configStringThree;
    public static String configStringFour;
    /**
     * These three are decoded once, in declaration order, during static initialization; if a
     * decode throws, the class fails to initialize and each later access to it fails too.
     */
    public static String configStringFive = StringDecryptor.decrypt(-42027878258940L);
    public static String configStringSix = StringDecryptor.decrypt(-42264101460220L);
    public static String configStringSeven = StringDecryptor.decrypt(-42362885708028L);

    /**
     * Fields without an initializer take Java defaults: false for the flags, 0 for interstitialCallCount, null
     * for the strings.
     */
    public static boolean flagThree = true;
    /**
     * With no initializer, this starts false, while its neighbours start true.
     */
    public static boolean flagFour;
    public static boolean flagFive = true;
    public static boolean flagSix = true;
    /**
     * Hides the popup menu's incognito entry outside incognito.
     */
    public static boolean hideIncognitoEntry;
    /**
     * This app's package name; BrowserApp sets it at start.
     */
    public static String packageName;
}
