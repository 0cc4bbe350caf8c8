/*
 * Re-enters either CheckUpdateDialog (kind 0) or VipTemplateWidgets.subscribeWidget (kind 1) when
 * Compose restarts the scope. Each constructor fixes kind, so the overload used picks the branch.
 * payload holds the dialog text for kind 0 or a Function1 action for kind 1. Both branches forward
 * flag, dismissable and the two callbacks in the same order, and neither passes a default mask.
 */
package ui.mine;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import vip.ui.VipTemplateWidgets;

public final class DialogContentLambda implements Function2 {
    // Selects which composable this restart lambda calls back into
    public final int kind;
    public final boolean flag;
    /**
     * Typed as Object because it carries a String for kind 0 and a Function1 for kind 1; invoke
     * casts it per branch.
     */
    public final Object payload;
    public final boolean dismissable;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final int changedFlags;

    public DialogContentLambda(boolean flag, String content, boolean dismissable, Function0 onConfirm, Function0 onDismiss, int changedFlags) {
        this.kind = 0;
        this.flag = flag;
        this.payload = content;
        this.dismissable = dismissable;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    public DialogContentLambda(boolean flag, boolean dismissable, Function0 onConfirm, Function0 onDismiss, Function1 action, int changedFlags) {
        this.kind = 1;
        this.flag = flag;
        this.dismissable = dismissable;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.payload = action;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        int changedFlags = this.changedFlags;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                boolean flag = this.flag;
                String text = (String) payload;
                boolean dismissable = this.dismissable;
                Function0 onConfirm = this.onConfirm;
                Function0 onDismiss = this.onDismiss;
                Composer composer2 = (Composer) composer;
                ((Integer) changed).intValue();
                // ORing 1 into changedFlags sets the force bit, so a stored 4 reaches
                // updateChangedFlags as 5.
                CheckUpdateDialogKt.CheckUpdateDialog(flag, text, dismissable, onConfirm, onDismiss, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unit;
            }
            // Any kind other than 0 lands here, and the constructors only produce 1.
            default: {
                boolean flag = this.flag;
                boolean dismissable = this.dismissable;
                Function0 onConfirm = this.onConfirm;
                Function0 onDismiss = this.onDismiss;
                Function1 action = (Function1) payload;
                Composer composer1 = (Composer) composer;
                ((Integer) changed).intValue();
                // The action argument goes fifth, after the two callbacks, even though it is
                // stored in payload.
                VipTemplateWidgets.subscribeWidget(flag, dismissable, onConfirm, onDismiss, action, composer1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unit;
            }
        }
    }
}
