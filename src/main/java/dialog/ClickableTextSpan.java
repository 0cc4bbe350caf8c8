/*
 * A ClickableSpan whose click and drawing depend on which constructor built it. In mode 0 it holds
 * an OperationDialog and on click runs that dialog's confirmAction if one is set. In mode 1 it
 * holds a Function0 and invokes it on every click. Both modes draw in the given color with no
 * underline, and mode 1 also draws fake bold.
 */
package dialog;

import kotlin.jvm.internal.Intrinsics;


import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ClickableTextSpan extends ClickableSpan {
    /**
     * 0 or 1, set by the constructor; it picks the branch in both overrides.
     */
    public final int mode;
    public final int color;
    /**
     * An OperationDialog in mode 0 and a Function0 in mode 1.
     */
    public final Object target;

    public ClickableTextSpan(Function0 sentName, int color) {
        super();
        mode = 1;
        target = sentName;
        this.color = color;
    }

    public ClickableTextSpan(int color, OperationDialog opDialog) {
        super();
        mode = 0;
        this.color = color;
        target = opDialog;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                // Kotlin's parameter check throws if view is null; the name is used only in the
                // exception message.
                Intrinsics.checkNotNullParameter(view, "view");
                Function0 confirmAction = ((OperationDialog) target).confirmAction;
                if (confirmAction != null) {
                    confirmAction.invoke();
                    break;
                }
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(view, "widget");
                ((Function0) target).invoke();
                break;
            }
        }
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        // Called when the span's text is drawn, so the color and weight apply to the spanned text
        // only.
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                textPaint.setColor(color);
                textPaint.setUnderlineText(false);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                textPaint.setColor(color);
                // Fake bold thickens the glyph strokes, so no bold typeface is needed.
                textPaint.setFakeBoldText(true);
                textPaint.setUnderlineText(false);
                break;
            }
        }
    }
}
