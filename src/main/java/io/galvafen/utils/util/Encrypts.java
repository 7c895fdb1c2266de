/*
 * Hashes UTF-8 text with SHA-256 and spells the 32 digest bytes as hex, high nibble first.
 */
package io.galvafen.utils.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Digests.
 */
public class Encrypts {

    /**
     * @return the SHA-256 digest of the UTF-8 text, as 64 lower-case hex digits
     */
    public static String SHA256(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // The mask undoes sign extension: byte 0xA5 is -91, b >> 4 is -6, and & 0xF gives
                // 10, written a; the low nibble gives 5.
                hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
