package com.zaltabex.libbasecoreui.baseswitch;

import java.security.SecureRandom;

/** Request nonces: randomSequence(n) gives n random letters and digits (key-list, refund and startup requests). */
public final class GeneratorUtil {
    private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private GeneratorUtil() {
    }

    public static String randomSequence(int length) {
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            builder.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return builder.toString();
    }
}
