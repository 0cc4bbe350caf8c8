/*
 * Renders a fixed warning as a stateless singleton lambda. It says that the favorites, vocabulary,
 * example sentences, notes, reading progress and browsing history on this device will all be
 * deleted and replaced by the chosen earlier version, and that this cannot be undone.
 */
package ui.mine;

import app.bridge.PaddingKt;
import app.bridge.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.font.FontWeight;
import app.bridge.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MineDeleteWarningText implements Function2 {
    public static final MineDeleteWarningText INSTANCE = new MineDeleteWarningText();

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer0 = (Composer) composer;
        int changed1 = ((Number) changed).intValue();
        // Skips only when the low two bits of changed equal 2 and the composer may skip.
        if ((changed1 & 3) != 2 || !composer0.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1153491697, changed1, -1, "com.example.module_reading.ui.mine.ComposableSingletons$MineFragmentKt.lambda-1.<anonymous> (MineFragment.kt:975)");
            }
            // Styled with 14dp padding, a fixed ARGB color, 14sp semibold text and a 21sp line
            // height.
            TextKt.Text__4IGK_g("当前设备上的收藏、生词、例句、备注、阅读进度和浏览记录将全部删除，并替换为所选历史版本。此操作无法撤销。", PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl(14)), ColorKt.Color(4291176488L), TextUnitKt.getSp(14), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, TextUnitKt.getSp(21), 0, false, 0, 0, null, null, composer0, 200118, 6, 130000);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer0.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
