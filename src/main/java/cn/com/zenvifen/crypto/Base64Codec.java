package cn.com.zenvifen.crypto;

import android.util.Base64;

/**
 * Base64 of the standard alphabet for RsaSigner: keys in, signatures out.
 */
public class Base64Codec {

    /**
     * Encodes data on one line, without line breaks.
     */
    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /**
     * Decodes text that may contain line breaks. Throws IllegalArgumentException on bad input.
     */
    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
