package dialogs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Remembered show/hide actions of the Mine tab dialogs. Kind 20 opens the manual sync dialog;
 * kind 18 reloads the cloud snapshot history; every other kind (16, 17, 19, 21) closes the dialog
 * whose visibility state it is given.
 */
public final class CardModifiers {
    public static Function0 dismissAction(int kind, MutableState state, Composer composer) {
        Boolean value = kind == 20 ? Boolean.TRUE : Boolean.FALSE;
        Function0 action = kind == 18 ? () -> {
            // Kind 18 is the snapshot history's retry: its state is the history's reload counter.
            state.setValue(((Number) state.getValue()).intValue() + 1);
            return Unit.INSTANCE;
        } : () -> {
            state.setValue(value);
            return Unit.INSTANCE;
        };
        composer.updateRememberedValue(action);
        return action;
    }
}
