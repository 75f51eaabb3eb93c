/*
 * Base64 decoding with Android's DEFAULT flags; malformed input makes Base64.decode throw
 * IllegalArgumentException.
 */
package com.basic.core.util.coreutil;

import android.util.Base64;

public class EncodeUtils {

    /**
     * An empty array for null or empty input.
     */
    public static byte[] base64Decode(String input) {
        if (input == null || input.isEmpty()) {
            return new byte[0];
        }
        return Base64.decode(input, Base64.DEFAULT);
    }
}
