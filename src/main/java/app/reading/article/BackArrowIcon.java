/*
 * Draws the default filled back-arrow icon with a fixed content description. Its singleton
 * INSTANCE is the block wrapped by ArticleListLambdas.backIconLambda, under the same key that it
 * traces with.
 */
package app.reading.article;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowBackKt;
import app.bridge.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class BackArrowIcon implements Function2<Composer, Integer, Unit> {
    public static final BackArrowIcon INSTANCE = new BackArrowIcon();

    public BackArrowIcon() {
    }

    @Override
    public final Unit invoke(Composer $composer, Integer $changed) {
        // Skip recomposition when nothing changed and the composer allows it.
        if ((($changed & 3) == 2 && $composer.getSkipping())) {
            // With no parameters, only bits 0 and 1 of $changed are tested. A value of 2 gives 2 &
            // 3 = 2 and can skip, while 3 has bit 0 set and always runs the body.
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-421601851, $changed, -1, "com.zaltabex.module_reading.ui.article.ComposableSingletons$ArticleListScreenKt.lambda-2.<anonymous> (ArticleListScreen.kt:107)");
            }
            // Passes 0 in the slot where the close icons in this package pass
            // ThemeColors.getHintColor(), and null for the modifier.
            IconKt.Icon_ww6aTOc(ArrowBackKt.getArrowBack(Icons.INSTANCE.getDefault()), "返回", null, 0, $composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
