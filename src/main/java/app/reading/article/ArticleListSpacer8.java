/*
 * Emits a fixed 8 dp tall Spacer as the body of a lazy-list item. Its shared INSTANCE is the block
 * that ArticleListLambdas.spacer8Lambda wraps, and it traces under the same key as that wrapper.
 */
package app.reading.article;

import kotlin.jvm.internal.Intrinsics;
import app.bridge.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import app.bridge.Dp;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

public final class ArticleListSpacer8 implements Function3<LazyItemScope, Composer, Integer, Unit> {
    public static final ArticleListSpacer8 INSTANCE = new ArticleListSpacer8();

    public ArticleListSpacer8() {
    }

    @Override
    public final Unit invoke(LazyItemScope item, Composer $composer, Integer $changed) {
        // The lazy-item receiver is checked for null but never used afterwards, so a null one
        // fails fast with no output.
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Skip recomposition when nothing changed and the composer allows it.
        if ((($changed & 17) == 16 && $composer.getSkipping())) {
            // Example: $changed 48 gives 48 & 17 = 16 and can skip when the composer agrees. A
            // value of 49 keeps bit 0 set, gives 17 and always rebuilds the Spacer.
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(416968392, $changed, -1, "com.zaltabex.module_reading.ui.article.ComposableSingletons$ArticleListScreenKt.lambda-5.<anonymous> (ArticleListScreen.kt:212)");
            }
            // The height is the only size applied, 8 dp on an empty Modifier; apart from this
            // number, the body matches ArticleListSpacer24.
            SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion, Dp.constructor_impl(8)), $composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
