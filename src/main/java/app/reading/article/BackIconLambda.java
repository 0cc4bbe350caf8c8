/*
 * Stateless composable lambda, shared through its INSTANCE singleton, that draws the filled
 * Material back arrow labelled "返回" in the theme's highlight colour.
 */
package app.reading.article;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowBackKt;
import app.bridge.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.reading.theme.ThemeColors;

import kotlin.jvm.functions.Function2;

public final class BackIconLambda implements Function2 {
    public static final BackIconLambda INSTANCE = new BackIconLambda();

    @Override
    public final Object invoke(Object composer, Object input) {
        Composer combiner = (Composer) composer;
        int badge = ((Number) input).intValue();
        // Drawing is skipped when the changed mask shows nothing new and the composer can skip.
        // Otherwise the icon is emitted, wrapped in a trace section when tracing is active.
        if ((badge & 3) == 2 && combiner.getSkipping()) {
            combiner.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1874070570, badge, -1, "com.zaltabex.module_reading.ui.article.ComposableSingletons$TabletArticleListScreenKt.lambda-1.<anonymous> (TabletArticleListScreen.kt:93)");
            }
            ImageVector arrowBack = ArrowBackKt.getArrowBack(Icons.INSTANCE.getDefault());
            String task = "返回";
            Modifier modifier = null;
            // The label goes in as the second argument, next to the arrow image. The tint is read
            // from ThemeColors on each recomposition instead of arriving as a parameter.
            IconKt.Icon_ww6aTOc(arrowBack, task, modifier, ThemeColors.getHighlightColor(), combiner, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
