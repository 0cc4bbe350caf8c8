/*
 * Re-enters either CheckUpdateActions (kind 0) or the reading toggle row (kind 1) when Compose
 * restarts the scope. Each constructor fixes kind itself, so the overload a caller picks decides
 * the branch. The fields are shared slots whose meaning depends on kind, and invoke casts them
 * back before forwarding them.
 */
package ui.mine;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CheckUpdateDialogLambda implements Function2 {
    // Selects which composable this restart lambda calls back into
    public final int kind;
    public final Object payload;
    public final boolean flag;
    /**
     * Holds onDismiss as a Function0 for kind 0 and onCheckedChange as a Function1 for kind 1,
     * which is why it has the common Function type.
     */
    public final Function action;
    /**
     * Carries changelogReady for kind 0 and enabled for kind 1.
     */
    public final boolean dismissable;
    public final int changedFlags;
    /**
     * Passed through unchanged as the callee's default-argument mask, unlike changedFlags, which
     * gets bit 0 set first.
     */
    public final int groupFlags;

    public CheckUpdateDialogLambda(String label, boolean checked, Function1 onCheckedChange, boolean enabled, int changedFlags, int groupFlags) {
        this.kind = 1;
        this.payload = label;
        this.flag = checked;
        this.action = onCheckedChange;
        this.dismissable = enabled;
        this.changedFlags = changedFlags;
        this.groupFlags = groupFlags;
    }

    public CheckUpdateDialogLambda(boolean flag, Function0 onUpdate, Function0 onDismiss, boolean changelogReady, int changedFlags, int groupFlags) {
        this.kind = 0;
        this.flag = flag;
        this.payload = onUpdate;
        this.action = onDismiss;
        this.dismissable = changelogReady;
        this.changedFlags = changedFlags;
        this.groupFlags = groupFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        int changedFlags = this.changedFlags;
        Function action = this.action;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                boolean flag = this.flag;
                Function0 onUpdate = (Function0) payload;
                Function0 onDismiss = (Function0) action;
                boolean changelogReady = this.dismissable;
                int groupFlags = this.groupFlags;
                Composer composer1 = (Composer) composer;
                ((Integer) changed).intValue();
                // changedFlags | 1 forces the restarted call to run; a stored 0 becomes 1 before
                // updateChangedFlags adjusts it.
                CheckUpdateDialogKt.CheckUpdateActions(flag, onUpdate, onDismiss, changelogReady, composer1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), groupFlags);
                return unit;
            }
            // Reached for kind 1, the only other value the constructors set.
            default: {
                String label = (String) payload;
                boolean checked = this.flag;
                Function1 onCheckedChange = (Function1) action;
                boolean enabled = this.dismissable;
                int groupFlags = this.groupFlags;
                Composer composer2 = (Composer) composer;
                ((Integer) changed).intValue();
                ReadingSettingsComposables2.readingToggleRow(label, checked, onCheckedChange, enabled, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), groupFlags);
                return unit;
            }
        }
    }
}
