/*
 * Renders the vocabulary book's back-arrow icon as a singleton Compose lambda. invoke takes the
 * Composer and a changed mask, then either draws the auto-mirrored arrow labelled 返回首页 or tells
 * the composer to skip the group. It returns Unit in both cases.
 */
package ui.vocabulary;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import app.bridge.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.reading.theme.ReadingStyles;

/**
 * Composable lambda showing the back icon of LandscapeVocabularyBookScreen.kt
 */
public final class BackIconLambda implements Function2 {
    /**
     * Single shared instance. LandscapeBookScreenLambdas wraps it under key 1347706935, the same
     * key invoke passes to traceEventStart.
     */
    public static final BackIconLambda INSTANCE = new BackIconLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Example: a mask of 2 while the composer is skipping leads to skipToGroupEnd. A mask of 3
        // gives 3 & 3 = 3, so the icon is redrawn even when skipping is allowed.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1347706935, intValue, -1, "com.example.module_reading.ui.vocabulary.ComposableSingletons$LandscapeVocabularyBookScreenKt.lambda-1.<anonymous> (LandscapeVocabularyBookScreen.kt:66)");
            }
            // The tint is read from ReadingStyles.highlightColor() on each run, and no modifier is
            // passed.
            IconKt.Icon_ww6aTOc(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "返回首页", null, ReadingStyles.highlightColor(), composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
