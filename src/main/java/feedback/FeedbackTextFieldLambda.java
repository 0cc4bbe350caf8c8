/*
 * Invoking it with a Composer and an Integer calls feedbackFormScaffold again with the eight
 * values captured at construction. The composer is passed through, and the stored mask is passed
 * after its low bit is set and it goes through updateChangedFlags.
 */
package feedback;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FeedbackTextFieldLambda implements Function2 {
    public final String $title;
    public final Function0 $onDismiss;
    public final String $subtitle;
    public final String $hint;
    public final boolean $enabled;
    public final long $horizontalPadding;
    public final Function0 $onConfirm;
    public final Function2 $content;
    /**
     * This is the stored mask, not the one passed to invoke, that reaches the scaffold.
     */
    public final int $$changed;

    public FeedbackTextFieldLambda(String str, Function0 function0, String str2, String str3, boolean z, long j, Function0 function02, Function2 function2, int i) {
        this.$title = str;
        this.$onDismiss = function0;
        this.$subtitle = str2;
        this.$hint = str3;
        this.$enabled = z;
        this.$horizontalPadding = j;
        this.$onConfirm = function02;
        this.$content = function2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        FeedbackComponents.feedbackFormScaffold(
                this.$title,
                this.$onDismiss,
                this.$subtitle,
                this.$hint,
                this.$enabled,
                this.$horizontalPadding,
                this.$onConfirm,
                this.$content,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1)
        );
        return Unit.INSTANCE;
    }
}
