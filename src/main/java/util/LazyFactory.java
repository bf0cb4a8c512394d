package util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hashing helper of the API client's request signing.
 */
public final class LazyFactory {
    private LazyFactory() {
    }

    /** The MD5 of bytes as 32 lowercase hex digits. */
    public static String getMD5(byte[] bytes) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(bytes);
            StringBuilder sb = new StringBuilder(32);
            for (byte b : digest) {
                // High nibble, then low; masking with 0xf undoes sign extension, so byte 0xAB
                // gives "ab".
                sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }
}
