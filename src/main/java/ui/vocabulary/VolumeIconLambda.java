/*
 * Draws the auto-mirrored VolumeUp icon labelled 播放单词, sized 22 dp and tinted with
 * ThemeColors.getAccentColor(), as a singleton Compose lambda.
 * LandscapeBookScreenLambdas.VolumeIconComposable wraps it.
 */
package ui.vocabulary;

import app.bridge.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.VolumeUpKt;
import app.bridge.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import app.bridge.Dp;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.reading.theme.ThemeColors;

public final class VolumeIconLambda implements Function2 {
    /**
     * Shared instance whose wrapper key, 1692050778, is also the key passed to traceEventStart.
     */
    public static final VolumeIconLambda INSTANCE = new VolumeIconLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // A mask of 2 with skipping allowed keeps the earlier icon; any other low-bit pattern
        // redraws it.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1692050778, intValue, -1, "com.example.module_reading.ui.vocabulary.ComposableSingletons$LandscapeVocabularyBookScreenKt.lambda-4.<anonymous> (LandscapeVocabularyBookScreen.kt:141)");
            }
            // Unlike the other icons in these files, this one passes a Modifier:
            // SizeKt.size_3ABfNKs on Modifier.Companion with Dp.constructor_impl(22).
            IconKt.Icon_ww6aTOc(VolumeUpKt.getVolumeUp(Icons.AutoMirrored.Filled.INSTANCE), "播放单词", SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(22)), ThemeColors.getAccentColor(), composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
