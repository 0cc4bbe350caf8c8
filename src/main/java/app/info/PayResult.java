package app.info;

/**
 * Listener of the OAuth sign-in page, kept in its LoginListenerHolder: told the sign-in method
 * when the user taps "authorized login".
 */
public interface PayResult {
    void onAuthorized(String method);
}
