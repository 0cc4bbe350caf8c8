package dialogs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Remembered show/hide actions of the Mine tab dialogs. Kind 20 opens the manual sync dialog;
 * every other kind (16 to 19, 21) closes the dialog whose visibility state it is given.
 */
public final class CardModifiers {
    public static Function0 dismissAction(int kind, MutableState state, Composer composer) {
        Boolean value = kind == 20 ? Boolean.TRUE : Boolean.FALSE;
        Function0 action = () -> {
            state.setValue(value);
            return Unit.INSTANCE;
        };
        composer.updateRememberedValue(action);
        return action;
    }
}
