/*
 * Draws a 20 dp canvas for a permission tip, painted in the color given at construction. The draw
 * lambda is cached in the composition and rebuilt only when the color changes. Recompositions with
 * the same color therefore hand Canvas the same lambda instance.
 */
package privacy.ui;

import androidx.compose.foundation.CanvasKt;
import app.bridge.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import app.bridge.Dp;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class PermissionTipCanvasContent implements Function2 {
    /**
     * Packed color value forwarded to the draw lambda.
     */
    public final long color;

    public PermissionTipCanvasContent(long j) {
        this.color = j;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1364262617, intValue, -1, "com.zaltabex.module_user.ui.privacy.PermissionTipContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TabletPermissionTipDialogLayout.kt:132)");
            }
            Modifier modifier = SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(20));
            // The replace group gives the remembered lambda a stable slot across recompositions.
            composer.startReplaceGroup(138247208);
            long j = this.color;
            boolean changed = composer.changed(j);
            Object rememberedValue = composer.rememberedValue();
            // A new PermissionTipCanvasDraw is built, with 0 as its second argument, on first
            // composition (empty slot) or when the color differs from the previous composition.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new PermissionTipCanvasDraw(j, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 onDraw = (Function1) rememberedValue;
            composer.endReplaceGroup();
            // The canvas receives the sized modifier and the cached draw lambda.
            CanvasKt.Canvas(modifier, onDraw, composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
