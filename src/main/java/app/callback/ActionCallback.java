package app.callback;

/**
 * Told when the action it waits on can go on: once the user has agreed to the privacy terms, or
 * once the waiting side is ready.
 */
public interface ActionCallback {
    void onPrivacyAgreed();

    void onReady();
}
