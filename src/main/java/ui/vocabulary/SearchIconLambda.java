/*
 * Draws the default Search icon, labelled 搜索生词 and tinted with ReadingStyles.highlightColor(), as
 * a singleton Compose lambda. It either emits the icon or lets the composer skip the group.
 */
package ui.vocabulary;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SearchKt;
import app.bridge.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.reading.theme.ReadingStyles;

public final class SearchIconLambda implements Function2 {
    /**
     * Wrapped by LandscapeBookScreenLambdas.SearchIconComposable under key -1014791520, matching
     * the key passed to traceEventStart.
     */
    public static final SearchIconLambda INSTANCE = new SearchIconLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Example: a mask of 2 with a skipping composer jumps to the group end, whereas a mask of
        // 1 gives 1 & 3 = 1 and redraws.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1014791520, intValue, -1, "com.example.module_reading.ui.vocabulary.ComposableSingletons$LandscapeVocabularyBookScreenKt.lambda-2.<anonymous> (LandscapeVocabularyBookScreen.kt:73)");
            }
            IconKt.Icon_ww6aTOc(SearchKt.getSearch(Icons.INSTANCE.getDefault()), "搜索生词", null, ReadingStyles.highlightColor(), composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
