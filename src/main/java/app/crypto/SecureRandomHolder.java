/*
 * Lazily creates one shared SecureRandom and exposes a table of hex digit characters.
 */
package app.crypto;

import java.security.SecureRandom;

public abstract class SecureRandomHolder {

    public static volatile SecureRandom random;

    public static final char[] CHAR_TABLE = "0123456789ABCDEF".toCharArray();

    /**
     * 获取{@link SecureRandom}实体对象
     */
    public static SecureRandom getSecureRandom() {
        // Once set, the volatile field returns without locking; otherwise the class lock ensures
        // only one instance is ever created.
        if (random != null) {
            return random;
        }
        synchronized (SecureRandomHolder.class) {
            if (random == null) {
                random = new SecureRandom();
            }
            return random;
        }
    }
}
