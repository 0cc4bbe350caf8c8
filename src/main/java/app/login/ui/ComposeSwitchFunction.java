/*
 * Re-invokes one of two panel composables with the stored enabled flag, modifier, two content
 * lambdas and changed mask, picking the target by kind: 0 goes to AccountFormPanels, any other
 * value to RefundPanels.
 */
package app.login.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import app.refund.ui.RefundScreenKt;

public final class ComposeSwitchFunction implements Function2 {
    public final int kind;
    public final boolean enabled;
    public final Modifier modifier;
    public final Function2 firstContent;
    public final Function2 secondContent;
    /**
     * The mask recorded when the content was first composed; each invoke ORs in bit 0 and passes
     * the result through updateChangedFlags.
     */
    public final int changed;

    public ComposeSwitchFunction(boolean z, Modifier modifier, Function2 function2, Function2 function22, int i, int kind) {
        this.kind = kind;
        this.enabled = z;
        this.modifier = modifier;
        this.firstContent = function2;
        this.secondContent = function22;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The integer argument was unboxed and discarded above, so only the stored mask
                // reaches the callee, whatever the caller passed.
                TabletAccountFormUi.AccountFormPanels(this.enabled, this.modifier, this.firstContent, this.secondContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                RefundScreenKt.RefundPanels(this.enabled, this.modifier, this.firstContent, this.secondContent, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
