/*
 * Supplies the text inside buttons as a RowScope composable lambda, with kind choosing the label:
 * kind 2 shows a fixed "+", every other kind shows the guide label that depends on the current
 * step. invoke unboxes Compose's three arguments and forwards them to content, which checks the
 * changed mask before emitting any text.
 */
package app.reading.article;

import androidx.compose.foundation.layout.RowScope;
import app.bridge.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonLabelContent implements Function3 {
    /**
     * Selects the branch in content: 2 gives "+", while 0 and every value other than 2 give the
     * step-dependent label.
     */
    public final int kind;
    /**
     * Zero-based position of the current guide step, compared with count - 1 to detect the last
     * step.
     */
    public final int index;
    public final int count;
    /** Kind 2 only: whether the button the label sits in is enabled. */
    public boolean enabled;

    /**
     * Argument order differs from field order: i is the step index, i2 the step count and i3 the
     * kind.
     */
    public ButtonLabelContent(int i, int i2, int i3) {
        this.kind = i3;
        this.index = i;
        this.count = i2;
    }

    /**
     * Kind 2: the "+" label of the word mark colour row's text button, which opens the custom
     * colour picker.
     */
    public ButtonLabelContent(boolean enabled, int kind) {
        this(0, 0, kind);
        this.enabled = enabled;
    }

    // Label of the guide's button: "got it" on the last step, "next" otherwise
    public final void content(RowScope rowScope, Composer composer, int intValue) {
        int i = this.index;
        int i2 = this.count;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                // Bit 0 (force) and bit 4 (the RowScope slot) read 16 when nothing changed; only
                // then, and only if the composer allows skipping, is the label emitted earlier
                // kept.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1267535482, intValue, -1, "com.example.module_reading.ui.article.ReadingGuideOverlay.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ReadingGuideOverlay.kt:293)");
                    }
                    // Example: with count 4, index 3 shows "知道了" and indices 0 to 2 show "下一步"; an
                    // index beyond the last step also gets "下一步".
                    TextKt.Text__4IGK_g(i == i2 - 1 ? "知道了" : "下一步", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Unlike the other two branches this one emits no trace events around the
                    // text.
                    TextKt.Text__4IGK_g("+", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return;
            // Same label logic as kind 0, reached for kind 1 and for any kind other than 0 and 2;
            // only its trace key differs.
            default:
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1659795326, intValue, -1, "com.example.module_reading.ui.article.TabletReadingGuideOverlay.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ReadingGuideOverlay.kt:475)");
                    }
                    TextKt.Text__4IGK_g(i == i2 - 1 ? "知道了" : "下一步", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Compose passes the receiver scope, the composer and the changed mask boxed as a Number,
        // in that order.
        content((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
