/*
 * Renders the empty-list row of a lazy list: one fixed text in the theme's selected color, padded
 * 24 dp on every side. TabletHomeComposables wraps it as secondLambda, using the same key this
 * body traces with.
 */
package app.reading.home;

import kotlin.jvm.internal.Intrinsics;
import app.bridge.PaddingKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.bridge.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import app.bridge.Dp;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import app.reading.theme.ThemeColors;

public final class EmptyArticlesItem implements Function3 {
    public static final EmptyArticlesItem instance = new EmptyArticlesItem();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // The lazy item scope receiver must be non-null; a null one throws before anything is
        // drawn.
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // When the flags masked with 17 equal 16 and the composer can skip, the last output is
        // reused instead of drawing the text again.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-460590726, intValue, -1, "com.zaltabex.module_reading.ui.home.ComposableSingletons$TabletHomeContentKt.lambda-2.<anonymous> (TabletHomeContent.kt:132)");
            }
            long selectedColor = ThemeColors.getSelectedColor();
            TextKt.Text__4IGK_g("暂无文章", PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl(24)), selectedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 131064);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
