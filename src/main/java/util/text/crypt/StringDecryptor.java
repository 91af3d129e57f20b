package util.text.crypt;

/**
 * The one class behind every hidden-string call of the code. The hidden texts themselves are not
 * in this project: decrypt decodes nothing and hands back a stable token made from the id (its
 * decimal text), equal for equal ids and distinct for distinct ids, so that keys built from it
 * (preference names, JSON keys, ad unit ids) still work as keys.
 */
public final class StringDecryptor {

    public static String decrypt(long id) {
        return Long.toString(id);
    }
}
