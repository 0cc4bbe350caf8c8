/*
 * Draws the auto-mirrored back-arrow icon with the theme highlight tint and a fixed content
 * description. It is a stateless singleton content lambda.
 */
package ui.mine;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import app.bridge.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.reading.theme.ThemeColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackIconLambda implements Function2 {
    public static final BackIconLambda INSTANCE = new BackIconLambda();

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer0 = (Composer) composer;
        int changed1 = ((Number) changed).intValue();
        // Skips only when the low two bits of changed equal 2 and the composer reports it may
        // skip. Otherwise it emits the icon, with trace events around it when tracing is on.
        if ((changed1 & 3) != 2 || !composer0.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1847086463, changed1, -1, "com.example.module_reading.ui.mine.ComposableSingletons$PronunciationSettingsScreenKt.lambda-1.<anonymous> (PronunciationSettingsScreen.kt:118)");
            }
            // Under the Compose default-mask convention, the trailing 4 marks the third argument,
            // passed as null, as defaulted.
            IconKt.Icon_ww6aTOc(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "返回", null, ThemeColors.getHighlightColor(), composer0, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer0.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
