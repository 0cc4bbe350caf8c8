/*
 * Draws the default close icon with the theme hint tint and a fixed content description. It is a
 * stateless singleton that CheckUpdateDialogComposables registers under key 48995843.
 */
package ui.mine;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import app.bridge.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.reading.theme.ThemeColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CloseIconLambda implements Function2 {
    public static final CloseIconLambda INSTANCE = new CloseIconLambda();

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer0 = (Composer) composer;
        int changed1 = ((Number) changed).intValue();
        // Emits the icon unless the low two bits of changed equal 2 and the composer can skip; in
        // that case it jumps to the group end.
        if ((changed1 & 3) != 2 || !composer0.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(48995843, changed1, -1, "com.example.module_reading.ui.mine.ComposableSingletons$CheckUpdateDialogKt.lambda-1.<anonymous> (CheckUpdateDialog.kt:143)");
            }
            IconKt.Icon_ww6aTOc(CloseKt.getClose(Icons.INSTANCE.getDefault()), "关闭", null, ThemeColors.getHintColor(), composer0, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer0.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
