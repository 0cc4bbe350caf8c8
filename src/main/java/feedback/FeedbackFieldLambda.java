/*
 * Re-invokes LandscapeFeedbackFormScaffold with the title, callbacks, texts, colour and icon slots
 * captured when the object was built. invoke only unboxes its second argument as a Number and
 * passes the stored change mask on with its low bit set.
 */
package feedback;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FeedbackFieldLambda implements Function2 {

    public final String title;
    public final Function0 onBack;
    public final String hint;
    public final String value;
    /**
     * Receives the constructor's isReadOnly argument as it is and is forwarded unchanged as the
     * fifth argument of the scaffold call.
     */
    public final boolean enabled;
    /**
     * Packed colour value kept as a long and passed through without conversion.
     */
    public final long color;
    public final Function0 onValueChange;
    public final Function3 leadingIcon;
    public final Function3 trailingIcon;
    /**
     * Mask from the original call; invoke ORs in 1 before updateChangedFlags, so a stored mask of
     * 6 goes into that update as 7.
     */
    public final int changedFlags;

    public FeedbackFieldLambda(String title, Function0 onBack, String hint, String value, boolean isReadOnly, long color, Function0 onValueChange, Function3 leadingIcon, Function3 trailingIcon, int changedFlags) {
        this.title = title;
        this.onBack = onBack;
        this.hint = hint;
        this.value = value;
        this.enabled = isReadOnly;
        this.color = color;
        this.onValueChange = onValueChange;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object index) {
        String title = this.title;
        Function0 onBack = this.onBack;
        String hint = this.hint;
        String value = this.value;
        boolean enabled = this.enabled;
        long color = this.color;
        Function0 onValueChange = this.onValueChange;
        Function3 leadingIcon = this.leadingIcon;
        Function3 trailingIcon = this.trailingIcon;
        Composer currentComposer = (Composer) composer;
        ((Number) index).intValue();
        LandscapeFeedbackFormScaffoldKt.LandscapeFeedbackFormScaffold(
                title,
                onBack,
                hint,
                value,
                enabled,
                color,
                onValueChange,
                leadingIcon,
                trailingIcon,
                currentComposer,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
        );
        return Unit.INSTANCE;
    }
}
