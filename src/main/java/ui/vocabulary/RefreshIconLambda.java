/*
 * Draws the default Refresh icon, labelled 从云端同步 and tinted with ReadingStyles.highlightColor(),
 * as a singleton Compose lambda. invoke emits the icon or skips the group, depending on the
 * changed mask and the composer's skipping state.
 */
package ui.vocabulary;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.RefreshKt;
import app.bridge.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.reading.theme.ReadingStyles;

public final class RefreshIconLambda implements Function2 {
    /**
     * Wrapped by LandscapeBookScreenLambdas.RefreshIconComposable under key 186349823, the same
     * key invoke passes to traceEventStart.
     */
    public static final RefreshIconLambda INSTANCE = new RefreshIconLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The icon is re-emitted unless the low two mask bits equal 2 and the composer can skip. A
        // mask of 2 while skipping lands in skipToGroupEnd, while 0 or 3 redraws.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(186349823, intValue, -1, "com.example.module_reading.ui.vocabulary.ComposableSingletons$LandscapeVocabularyBookScreenKt.lambda-3.<anonymous> (LandscapeVocabularyBookScreen.kt:76)");
            }
            IconKt.Icon_ww6aTOc(RefreshKt.getRefresh(Icons.INSTANCE.getDefault()), "从云端同步", null, ReadingStyles.highlightColor(), composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
