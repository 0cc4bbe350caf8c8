/*
 * Singleton composable content for a TextButton row that draws the fixed label "暂不解锁" ("not
 * unlocking for now") in the theme's selected color at 14 sp. invoke takes the RowScope receiver,
 * composer and changed mask. It skips drawing when the mask and the composer say nothing changed.
 */
package app.pay3;

import androidx.compose.foundation.layout.RowScope;
import app.bridge.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import app.reading.theme.ThemeColors;

public final class SkipUnlockLabel implements Function3 {
    public static final SkipUnlockLabel INSTANCE = new SkipUnlockLabel();

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope rowScope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int i = ((Number) changedArg).intValue();
        // The RowScope receiver must be non-null even though the body never uses it; a null fails
        // here before any drawing.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        // Mask bits 1 and 16 are tested: only when bit 16 is set and bit 1 is clear, as with i =
        // 16, and the composer is skipping, is the text skipped; i = 17 always draws.
        if ((i & 17) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1216558512, i, -1, "com.zaltabex.module_reading.pay.ComposableSingletons$ArticleUnlockDialogKt.lambda-2.<anonymous> (ArticleUnlockDialog.kt:247)");
            }
            TextKt.Text__4IGK_g("暂不解锁", null, ThemeColors.getSelectedColor(), TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
