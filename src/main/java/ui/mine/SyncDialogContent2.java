/*
 * Adapts a three-argument composable content lambda into a two-argument composable body by
 * supplying a fixed Boolean. Variant 0 passes true and any other variant passes false, each
 * together with the current Composer. invoke forwards to renderContent, which skips when the flags
 * allow it and otherwise calls the stored content exactly once.
 */
package ui.mine;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class SyncDialogContent2 implements Function2 {
    // Selects which lambda body this instance stands for.
    public final int variant;
    public final Function3 content;

    public SyncDialogContent2(Function3 function3, int i) {
        this.variant = i;
        this.content = function3;
    }

    public final void renderContent(Composer composer, int i) {
        // The boxed 6 is passed as the content's third argument on every call, the same value for
        // both variants.
        Integer num = 6;
        int i2 = this.variant;
        Function3 function3 = this.content;
        switch (i2) {
            case 0:
                // The content is called unless the low two flag bits equal 2 while the composer is
                // skipping. In that case the group is skipped and its last output is kept.
                if ((i & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(291948247, i, -1, "com.zaltabex.module_reading.ui.mine.SyncDialogSurface.<anonymous>.<anonymous>.<anonymous> (SyncDialogSurface.kt:32)");
                    }
                    // Each variant has its own trace key, so the two call sites can be told apart
                    // in traces even though only the Boolean differs.
                    function3.invoke(Boolean.TRUE, composer, num);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return;
                }
                composer.skipToGroupEnd();
                return;
            default:
                if ((i & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1897036042, i, -1, "com.zaltabex.module_reading.ui.mine.SyncDialogSurface.<anonymous>.<anonymous> (SyncDialogSurface.kt:40)");
                    }
                    function3.invoke(Boolean.FALSE, composer, num);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return;
                }
                composer.skipToGroupEnd();
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                // Both cases are identical, and the variant only matters inside renderContent.
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
