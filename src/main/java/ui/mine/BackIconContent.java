/*
 * Draws a back-arrow icon in the theme's highlight color as a composable body that receives a
 * Composer and an int of changed flags. It holds no state, so one shared instance serves every
 * call.
 */
package ui.mine;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import app.bridge.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import app.reading.theme.ThemeColors;
import kotlin.Unit;

public final class BackIconContent implements Function2 {
    public static final BackIconContent instance = new BackIconContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The body is skipped only when the low two flag bits equal 2 and the composer allows
        // skipping. In that case skipToGroupEnd keeps the previous output.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2092791979, intValue, -1, "com.zaltabex.module_reading.ui.mine.ComposableSingletons$TabletWebPageActivityKt.lambda-1.<anonymous> (TabletWebPageActivity.kt:131)");
            }
            // The auto-mirrored arrow flips in right-to-left layouts. The string is the icon's
            // content description, and no modifier is given.
            IconKt.Icon_ww6aTOc(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "返回", (Modifier) null, ThemeColors.getHighlightColor(), composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
