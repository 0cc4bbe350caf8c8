package androidx.compose.foundation.text.input.internal;

import android.os.CancellationSignal;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

/**
 * CancellationSignal.OnCancelListener that forwards cancellation of the held object to
 * HandwritingGestureApi34: kind 0 for a TransformedTextFieldState, any other kind for a
 * TextFieldSelectionManager.
 */
public final class HandwritingCancelListener implements CancellationSignal.OnCancelListener {
    public final int kind;
    public final Object target;

    /**
     * Argument order is target then kind, the reverse of the field order.
     */
    public HandwritingCancelListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel() {
        int i = kind;
        Object target = this.target;
        // The cast must match kind. A mismatched target throws ClassCastException when
        // cancellation fires, not at construction.
        if (i == 0) {
            HandwritingGestureApi34.OooO0O0((TransformedTextFieldState) target);
        } else {
            HandwritingGestureApi34.OooO00o((TextFieldSelectionManager) target);
        }
    }

}
