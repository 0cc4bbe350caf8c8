package app.dialog;

/**
 * Answers of a confirm dialog (RemainingQuotaContinuation): its positive and negative buttons.
 */
public interface CheckUnlockContinuation {
    void onCancel();

    void onConfirm();
}
