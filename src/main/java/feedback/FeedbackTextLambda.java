/*
 * Re-invokes feedbackDescriptionField with the text, change callback, hint, modifier, alpha and
 * text colour captured at construction. The stored change mask is sent with its low bit set, and
 * flags follows it unchanged as the last argument.
 */
package feedback;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FeedbackTextLambda implements Function2 {

    public final String text;
    public final Function1 onTextChange;
    public final String hint;
    public final Modifier modifier;
    public final float alpha;
    public final long textColor;
    public final int changedFlags;
    /**
     * Kept apart from changedFlags: it is neither ORed with 1 nor passed through
     * updateChangedFlags.
     */
    public final int flags;

    public FeedbackTextLambda(String text, Function1 onTextChange, String hint, Modifier modifier, float alpha, long textColor, int changedFlags, int flags) {
        this.text = text;
        this.onTextChange = onTextChange;
        this.hint = hint;
        this.modifier = modifier;
        this.alpha = alpha;
        this.textColor = textColor;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object index) {
        String text = this.text;
        Function1 onTextChange = this.onTextChange;
        String hint = this.hint;
        Modifier modifier = this.modifier;
        float alpha = this.alpha;
        long textColor = this.textColor;
        int flags = this.flags;
        Composer currentComposer = (Composer) composer;
        ((Number) index).intValue();
        FeedbackComponents.feedbackDescriptionField(
                text,
                onTextChange,
                hint,
                modifier,
                alpha,
                textColor,
                currentComposer,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                flags
        );
        return Unit.INSTANCE;
    }
}
