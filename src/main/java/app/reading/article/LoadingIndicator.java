/*
 * Draws a 24 dp circular progress indicator with a 2 dp stroke, in the theme accent color, as the
 * content of an AnimatedVisibility block. The singleton INSTANCE is the block that
 * ArticleListLambdas.loadingLambda wraps.
 */
package app.reading.article;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.AnimatedVisibilityScope;
import app.bridge.SizeKt;
import app.bridge.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import app.bridge.Dp;

import kotlin.Unit;
import app.reading.theme.ThemeColors;

import kotlin.jvm.functions.Function3;

public final class LoadingIndicator implements Function3<AnimatedVisibilityScope, Composer, Integer, Unit> {
    public static final LoadingIndicator INSTANCE = new LoadingIndicator();

    public LoadingIndicator() {
    }

    @Override
    public final Unit invoke(AnimatedVisibilityScope $this$AnimatedVisibility, Composer $composer, Integer $changed) {
        // The visibility scope must be non-null, even though the body never uses it.
        Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
        // Unlike the other bodies in this package, this one has no skip check. The indicator is
        // emitted on every invocation, and $changed is only forwarded to the trace.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(823997365, $changed, -1, "com.zaltabex.module_reading.ui.article.ComposableSingletons$ArticleListScreenKt.lambda-7.<anonymous> (ArticleListScreen.kt:369)");
        }
        // The size modifier is square at 24 dp, and the 2 dp value is passed as a separate
        // argument after the color.
        ProgressIndicatorKt.CircularProgressIndicator_LxG7B9w(SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(24)), ThemeColors.getAccentColor(), Dp.constructor_impl(2), 0, 0, $composer, 390, 24);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
