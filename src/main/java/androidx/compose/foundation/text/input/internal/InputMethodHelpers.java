/*
 * Static wrappers around two input-method platform calls: one adds a visible line's bounds to a
 * cursor anchor info builder, and the other accepts stylus handwriting delegation for a view
 * through the input method manager.
 */
package androidx.compose.foundation.text.input.internal;

import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;

public abstract class InputMethodHelpers {
    public static void addLineBounds(CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
        builder.addVisibleLineBounds(left, top, right, bottom);
    }

    public static void acceptStylusDelegation(android.view.inputmethod.InputMethodManager manager, android.view.View view) {
        manager.acceptStylusHandwritingDelegation(view);
    }
}
