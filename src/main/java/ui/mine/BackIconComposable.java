/*
 * Draws a back-arrow icon as a shared composable lambda that the Compose runtime calls with a
 * composer and change flags. The icon uses the theme highlight color and a fixed content
 * description.
 */
package ui.mine;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import app.bridge.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import app.reading.theme.ThemeColors;

public final class BackIconComposable implements Function2 {
    /**
     * One stateless instance serves every call.
     */
    public static final BackIconComposable INSTANCE = new BackIconComposable();

    @Override
    public final Object invoke(Object obj, Object flags) {
        Composer composer = (Composer) obj;
        int changed = ((Number) flags).intValue();
        // Skipping is allowed only when the low two flag bits equal 2 and the composer reports
        // that it may skip; otherwise the icon is emitted.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(707786518, changed, -1, "com.sampleapp.module_reading.ui.mine.ComposableSingletons$ReadingSettingsScreenKt.lambda-1.<anonymous> (ReadingSettingsScreen.kt:99)");
            }
            IconKt.Icon_ww6aTOc(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "返回", null, ThemeColors.getHighlightColor(), composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
