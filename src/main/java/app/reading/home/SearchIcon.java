/*
 * Draws the outlined search icon as the body of a no-argument composable lambda, tinted with the
 * reading highlight color and given a fixed content description.
 */
package app.reading.home;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.SearchKt;
import app.bridge.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.reading.theme.ReadingStyles;

public final class SearchIcon implements Function2 {
    public static final SearchIcon instance = new SearchIcon();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // When the value masked with 3 equals 2 and the composer can skip, nothing has changed, so
        // the icon from the previous pass is kept.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The key 184660402 is the same key TabletHomeComposables uses to register
                // fourthLambda.
                ComposerKt.traceEventStart(184660402, intValue, -1, "com.zaltabex.module_reading.ui.home.ComposableSingletons$TabletHomeContentKt.lambda-4.<anonymous> (TabletHomeContent.kt:168)");
            }
            IconKt.Icon_ww6aTOc(SearchKt.getSearch(Icons.Outlined.INSTANCE), "浏览文章", null, ReadingStyles.highlightColor(), composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
