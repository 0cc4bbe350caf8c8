// Stand-in for the AES helper of the Unicom online-auth SDK (not served). Unicom one-key sign-in
// is unavailable here, so it decodes nothing: every call answers an empty result.
package crypto;

public final class CryptoUtils {
    private CryptoUtils() {
    }

    public static byte[] crypt(int mode, byte[] key, byte[] iv, byte[] data) {
        return new byte[0];
    }
}
