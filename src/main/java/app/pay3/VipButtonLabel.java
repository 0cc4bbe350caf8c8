/*
 * Singleton composable content for a TextButton row that draws the fixed membership prompt
 * "开通会员，畅读全部文章" ("become a member, read every article") in the theme's accent color at 13 sp. It
 * follows the same steps as SkipUnlockLabel: it checks the receiver, skips when allowed, and
 * otherwise traces and draws.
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

public final class VipButtonLabel implements Function3 {
    public static final VipButtonLabel INSTANCE = new VipButtonLabel();

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope rowScope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int i = ((Number) changedArg).intValue();
        // A null RowScope receiver fails here, before the skip test or any drawing.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        // With i = 16 and a skipping composer the text is not redrawn; any i with bit 1 set, such
        // as 17, draws it.
        if ((i & 17) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1286813109, i, -1, "com.zaltabex.module_reading.pay.ComposableSingletons$ArticleUnlockDialogKt.lambda-1.<anonymous> (ArticleUnlockDialog.kt:243)");
            }
            // Same text as the VIP branch of UnlockButtonLabel, here in accent color and at a
            // smaller size.
            TextKt.Text__4IGK_g("开通会员，畅读全部文章", null, ThemeColors.getAccentColor(), TextUnitKt.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
