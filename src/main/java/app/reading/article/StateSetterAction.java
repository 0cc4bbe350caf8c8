/*
 * Applies one fixed update to a single MutableState when a click handler fires. actionId, set at
 * construction, chooses the update. It may toggle a Boolean, set TRUE or FALSE, clear to an empty
 * list, add 1 to an int, or set TRUE only after a login check. The type the state holds must match
 * what the chosen case reads or writes.
 */
package app.reading.article;

import androidx.compose.runtime.MutableState;

import app.account.AccountSessionManager;
import kotlin.collections.EmptyList;
import kotlin.Unit;
import app.util.MiscUtils;
import ui.vocabulary.VocabularyDetailContentKt;

import kotlin.jvm.functions.Function0;

// Click handlers that update a captured state; actionId picks which update is applied.
public final class StateSetterAction implements Function0 {
    /**
     * Any value outside 0 to 27, negatives included, falls to the default, which toggles like case
     * 0.
     */
    public final int actionId;
    /**
     * The caller must supply a state whose value type fits actionId: Boolean for most cases, a
     * List for 7 and a Number for 18.
     */
    public final MutableState stateHolder;

    public StateSetterAction(int i, MutableState mutableState) {
        this.actionId = i;
        this.stateHolder = mutableState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int id = this.actionId;
        MutableState state = this.stateHolder;
        switch (id) {
            case 0:
                // Reads the current value and writes its negation; a null or non-Boolean value
                // throws instead of toggling.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return unit;
            case 1:
                state.setValue(Boolean.TRUE);
                return unit;
            case 2:
                state.setValue(Boolean.FALSE);
                return unit;
            case 3:
                state.setValue(Boolean.TRUE);
                return unit;
            case 4:
                state.setValue(Boolean.FALSE);
                return unit;
            case 5:
                state.setValue(Boolean.FALSE);
                return unit;
            case 6:
                state.setValue(Boolean.FALSE);
                return unit;
            case 7:
                // Writes Kotlin's shared empty list, so the state must hold a List-typed value.
                state.setValue(EmptyList.INSTANCE);
                return unit;
            case 8:
                state.setValue(Boolean.TRUE);
                return unit;
            case 9:
                state.setValue(Boolean.TRUE);
                return unit;
            case 10:
                state.setValue(Boolean.FALSE);
                return unit;
            case 11:
                state.setValue(Boolean.TRUE);
                return unit;
            case 12:
                state.setValue(Boolean.TRUE);
                return unit;
            case 13:
                state.setValue(Boolean.FALSE);
                return unit;
            case 14:
                state.setValue(Boolean.TRUE);
                return unit;
            case 15:
                state.setValue(Boolean.FALSE);
                return unit;
            case 16:
                state.setValue(Boolean.FALSE);
                return unit;
            case 17:
                state.setValue(Boolean.FALSE);
                return unit;
            case 18:
                // Reads any Number and writes back an Integer one higher, so 4 becomes 5; at
                // Integer.MAX_VALUE the sum wraps to Integer.MIN_VALUE.
                state.setValue(Integer.valueOf(((Number) state.getValue()).intValue() + 1));
                return unit;
            case 19:
                state.setValue(Boolean.FALSE);
                return unit;
            case 20:
                // Only a signed-in session gets the flag set. Any other session is sent to login and
                // the state is left unchanged.
                boolean is_Vip = AccountSessionManager.instance.currentSession().isLoggedIn();
                if (is_Vip) {
                    state.setValue(Boolean.TRUE);
                    return unit;
                } else {
                    MiscUtils.navigateToLogin();
                    return unit;
                }
            case 21:
                state.setValue(Boolean.FALSE);
                return unit;
            case 22:
                state.setValue(Boolean.FALSE);
                return unit;
            case 23:
                state.setValue(Boolean.FALSE);
                return unit;
            case 24:
                state.setValue(Boolean.TRUE);
                return unit;
            case 25:
                state.setValue(Boolean.TRUE);
                return unit;
            case 26:
                state.setValue(Boolean.TRUE);
                return unit;
            case 27:
                state.setValue(Boolean.TRUE);
                return unit;
            default:
                int i = VocabularyDetailContentKt.defaultFlags;
                // The same toggle as case 0, applied to every id without its own case.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return unit;
        }
    }
}
