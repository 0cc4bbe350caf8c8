/*
 * Supplies the label for a TextButton as a singleton three-argument lambda whose receiver is the
 * button's RowScope. It draws a fixed 14sp text in the theme's selected color, and
 * CheckUpdateDialogComposables.lambda2 wraps it.
 */
package ui.mine;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowScope;
import app.bridge.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.TextUnitKt;

import app.reading.theme.ThemeColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TextButtonLabel implements Function3 {
    public static final TextButtonLabel INSTANCE = new TextButtonLabel();

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        RowScope TextButton = (RowScope) receiver;
        Composer composer0 = (Composer) composer;
        int changed1 = ((Number) changed).intValue();
        // Throws if the RowScope receiver is null, before any composition work.
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // Mask 0x11 tests bits 0 and 4. The lambda skips only when bit 0 is clear, bit 4 is set
        // and the composer may skip, so changed 16 with skipping on jumps to the group end.
        if ((changed1 & 0x11) != 16 || !composer0.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1657307158, changed1, -1, "com.example.module_reading.ui.mine.ComposableSingletons$CheckUpdateDialogKt.lambda-2.<anonymous> (CheckUpdateDialog.kt:205)");
            }
            TextKt.Text__4IGK_g("暂不更新", null, ThemeColors.getSelectedColor(), TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer0, 3078, 0, 131058);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer0.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
