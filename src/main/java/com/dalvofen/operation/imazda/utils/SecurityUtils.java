package com.dalvofen.operation.imazda.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Password hashing and masking of shown numbers.
 */
public class SecurityUtils {

    /** MD5 of the UTF-8 text as lowercase hex; null stays null. */
    public static String md5(String text) {
        if (text == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff turns a negative byte into 0..255, so each byte gives exactly two
                // digits.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // MD5 is a required algorithm on every Java platform.
            throw new IllegalStateException(e);
        }
    }

    /** 生成星号: a phone number with its middle four digits masked, e.g. 138****0001. */
    public static String createAsterisk(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        // Keeps everything from index 7, so longer text keeps more: 12 characters leave five
        // digits at the end.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
