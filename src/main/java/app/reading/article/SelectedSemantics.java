/*
 * Semantics block that marks a node as selected or not for accessibility services, using the
 * boolean captured at construction. Every kind value, 0, 1 or any other, runs the same null check
 * and sets the same selected property, so kind does not change the result.
 */
package app.reading.article;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SelectedSemantics implements Function1 {
    public final int kind;
    /**
     * Final, so a change in selection needs a new instance before the semantics reflect it.
     */
    public final boolean selected;

    public SelectedSemantics(boolean selected, int kind) {
        this.kind = kind;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object currentContext) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) currentContext, "$this$semantics");
                SemanticsPropertiesKt.setSelected((SemanticsPropertyReceiver) currentContext, this.selected);
                break;
            case 1:
                Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) currentContext, "$this$semantics");
                SemanticsPropertiesKt.setSelected((SemanticsPropertyReceiver) currentContext, this.selected);
                break;
            default:
                Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) currentContext, "$this$semantics");
                SemanticsPropertiesKt.setSelected((SemanticsPropertyReceiver) currentContext, this.selected);
                break;
        }
        return Unit.INSTANCE;
    }
}
