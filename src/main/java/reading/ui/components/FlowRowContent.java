/*
 * Renders three meta items for a featured article inside a flow row: the sentence count with a 句
 * suffix, the reading minutes with a 分钟阅读 suffix, and an accent label, each paired with its own
 * mipmap icon. invoke only unboxes its arguments and delegates to renderContent, which branches on
 * $r8$classId. Variant 0 draws the items with metaInfoItem for the horizontal card. Any other
 * variant uses WideFeaturedMeta and clamps the minutes to at least one. The accent label starts as
 * the American one and switches to the British one only for ReadingAudioAccent.UK.
 */
package reading.ui.components;

import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function3;

import app.reading.model.FeaturedArticleUiModel;
import app.reading.model.ReadingAudioAccent;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/**
 * Meta information items (sentences, reading minutes, accent) of a featured article;
 * $r8$classId selects the card variant.
 */
public final class FlowRowContent implements Function3 {
    public final int $r8$classId;
    public final FeaturedArticleUiModel $article;
    public final ReadingAudioAccent $language;

    public FlowRowContent(FeaturedArticleUiModel featuredArticleUiModel, ReadingAudioAccent readingAudioAccent, int classId) {
        this.$r8$classId = classId;
        this.$article = featuredArticleUiModel;
        this.$language = readingAudioAccent;
    }

    public final void renderContent(FlowRowScope flowRowScope, Composer composer, int changed) {
        // This is the default label; every accent other than UK keeps it.
        String accentLabel = "美音";
        int variant = this.$r8$classId;
        ReadingAudioAccent readingAudioAccent = this.$language;
        FeaturedArticleUiModel featuredArticleUiModel = this.$article;
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                // Skips only when the flags masked with 17 equal 16 and the composer allows
                // skipping; the wide branch below applies the same test.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1758155693, changed, -1, "com.zaltabex.module_reading.ui.components.HorizontalFeaturedContent.<anonymous>.<anonymous> (FeaturedReadingCard.kt:273)");
                    }
                    FeaturedReadingCardKt.metaInfoItem(featuredArticleUiModel.sentenceCount + "句", composer, com.dorvero.ph.R.mipmap.icon_15j, 0);
                    // Here readMinutes goes into the string helper unclamped, unlike the wide
                    // variant below.
                    FeaturedReadingCardKt.metaInfoItem(android.support.v4.media.OooO00o_2.OooOOOO(new StringBuilder(), featuredArticleUiModel.readMinutes, "分钟阅读"), composer, com.dorvero.ph.R.mipmap.icon_2fzyd, 0);
                    // The accent is null-checked before the comparison, so a null accent throws
                    // here instead of falling back to the American label.
                    Intrinsics.checkNotNullParameter(readingAudioAccent, "<this>");
                    if (readingAudioAccent == ReadingAudioAccent.UK) {
                        accentLabel = "英音";
                    }
                    FeaturedReadingCardKt.metaInfoItem(accentLabel, composer, com.dorvero.ph.R.mipmap.icon_my, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        return;
                    }
                    return;
                }
                composer.skipToGroupEnd();
                return;
            default:
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2021517400, changed, -1, "com.zaltabex.module_reading.ui.components.WideFeaturedReadingCardContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WideFeaturedReadingCardContent.kt:81)");
                    }
                    WideFeaturedReadingCardContentKt.WideFeaturedMeta(featuredArticleUiModel.sentenceCount + "句", com.dorvero.ph.R.mipmap.icon_15j, composer, 0);
                    int minutes = featuredArticleUiModel.readMinutes;
                    // Values below one are raised to one, so a stored 0 or -3 is shown as 1
                    // followed by the reading suffix.
                    if (minutes < 1) {
                        minutes = 1;
                    }
                    WideFeaturedReadingCardContentKt.WideFeaturedMeta(minutes + "分钟阅读", com.dorvero.ph.R.mipmap.icon_2fzyd, composer, 0);
                    Intrinsics.checkNotNullParameter(readingAudioAccent, "<this>");
                    if (readingAudioAccent == ReadingAudioAccent.UK) {
                        accentLabel = "英音";
                    }
                    WideFeaturedReadingCardContentKt.WideFeaturedMeta(accentLabel, com.dorvero.ph.R.mipmap.icon_my, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        return;
                    }
                    return;
                }
                composer.skipToGroupEnd();
                return;
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        renderContent((FlowRowScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }
}
