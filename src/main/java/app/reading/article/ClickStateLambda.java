/*
 * Zero-argument click handler that either forwards a held selection anchor to a callback, or calls
 * the callback with a fixed value and then writes a fixed boolean into a shared MutableState. The
 * classId set at construction decides which of these it does.
 */
package app.reading.article;

import androidx.compose.runtime.MutableState;
import app.bridge.Offset;

import app.reading.model.SelectionAnchorUi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Click handler that reports to a callback and updates a state; classId selects the behaviour.
 */
public final class ClickStateLambda implements Function0 {
    public final int classId;
    public final MutableState state;
    public final Function1 callback;

    public ClickStateLambda(Function1 callback, MutableState state, int classId) {
        this.classId = classId;
        this.callback = callback;
        this.state = state;
    }

    /**
     * Shorthand for the anchor-forwarding branch, with classId fixed at 0.
     */
    public ClickStateLambda(MutableState state, Function1 callback) {
        this.classId = 0;
        this.state = state;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int classId = this.classId;
        Function1 callback = this.callback;
        MutableState state = this.state;
        switch (classId) {
            case 0:
                // A null state value skips the callback; a non-null value of another type throws
                // ClassCastException.
                SelectionAnchorUi selectionAnchorUi = (SelectionAnchorUi) state.getValue();
                if (selectionAnchorUi != null) {
                    callback.invoke(selectionAnchorUi);
                }
                return unit;
            case 1:
                // The callback runs before the state write, so while it runs the state still holds
                // its previous value.
                callback.invoke(Boolean.FALSE);
                state.setValue(Boolean.TRUE);
                return unit;
            // Reached by every classId other than 0 and 1.
            default:
                callback.invoke(Offset.box_impl(Offset.getZero_F1C5BW0()));
                state.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
