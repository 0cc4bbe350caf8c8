/*
 * Composes the meta row of the horizontal featured card: a FlowRow with 10 dp horizontal and 4 dp
 * vertical spacing. Its content is a variant-0 FlowRowContent built from the captured article and
 * accent. The content is wrapped by rememberComposableLambda under the same key that
 * FlowRowContent uses for its trace event, so the lambda is kept across recompositions instead of
 * being recreated.
 */
package reading.ui.components;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.bridge.Dp;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.reading.model.FeaturedArticleUiModel;
import app.reading.model.ReadingAudioAccent;

import kotlin.Unit;

/**
 * Flow row holding the article's meta information items.
 */
public final class HorizontalFeaturedRow implements Function2 {
    public final FeaturedArticleUiModel $article;
    public final ReadingAudioAccent $language;

    public HorizontalFeaturedRow(FeaturedArticleUiModel featuredArticleUiModel, ReadingAudioAccent readingAudioAccent) {
        this.$article = featuredArticleUiModel;
        this.$language = readingAudioAccent;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Skips only when the flags masked with 3 equal 2 and the composer allows skipping;
        // otherwise the whole row is rebuilt with the current article and accent.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1363713592, intValue, -1, "com.zaltabex.module_reading.ui.components.HorizontalFeaturedContent.<anonymous> (FeaturedReadingCard.kt:272)");
            }
            Arrangement arrangement = Arrangement.INSTANCE;
            FlowLayoutKt.FlowRow(null, app.bridge.Arrangement.spacedBy_0680j_4(Dp.constructor_impl(10)), app.bridge.Arrangement.spacedBy_0680j_4(Dp.constructor_impl(4)), 0, 0, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1758155693, true, new FlowRowContent(this.$article, this.$language, 0), composer, 54), composer, 1573296, 57);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
