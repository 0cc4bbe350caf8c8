/*
 * Builds one page of a horizontal pager of featured cards: it maps the pager's page number to a
 * card, remembers a card-click handler and a bookmark handler for that card, and composes
 * FeaturedReadingCard with them. The handlers are PageCallbackLambda instances that send the
 * card's id to the captured callbacks.
 */
package reading.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import app.reading.model.FeaturedArticleUiModel;
import app.reading.model.ReadingAudioAccent;

import kotlin.Unit;

/**
 * 宽版精选阅读卡片轮播中 HorizontalPager 的页面内容
 */
public final class WideCarouselPageLambda implements Function4 {
    public final /* synthetic */ boolean $autoPlay;
    public final /* synthetic */ List $cards;
    public final /* synthetic */ State $currentPage$delegate;
    public final /* synthetic */ Function1 $onBookmarkClick;
    public final /* synthetic */ Function1 $onCardClick;
    public final /* synthetic */ ReadingAudioAccent $accent;

    public WideCarouselPageLambda(boolean z, List list, Function1 function1, Function1 function12, ReadingAudioAccent readingAudioAccent, State state) {
        this.$autoPlay = z;
        this.$cards = list;
        this.$onCardClick = function1;
        this.$onBookmarkClick = function12;
        this.$accent = readingAudioAccent;
        this.$currentPage$delegate = state;
    }

    @Override
    public final Object invoke(Object $this$HorizontalPager, Object page, Object $composer, Object $changed) {
        int pageIndex = ((Number) page).intValue();
        Composer composer = (Composer) $composer;
        int changedFlags = ((Number) $changed).intValue();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1949470574, changedFlags, -1,
                    "com.zaltabex.module_reading.ui.components.WideFeaturedReadingCarousel.<anonymous>.<anonymous> (WideFeaturedReadingCarousel.kt:70)");
        }
        // 循环模式下页码从 1 开始，取模映射回卡片下标
        int index;
        if (this.$autoPlay) {
            // With autoPlay, page 0 maps to the last card and pages past the end wrap around. For
            // 3 cards, page 0 gives (3 - 1) % 3 = 2, page 1 gives 0, and page 4 gives (3 + 3) % 3
            // = 0. An empty list makes the modulo divide by zero.
            pageIndex--;
            State state = this.$currentPage$delegate;
            index = (this.$cards.size() + pageIndex) % this.$cards.size();
        } else {
            // Without autoPlay the page is used as the index as it is, so a page at or beyond the
            // card count makes get throw.
            index = pageIndex;
        }
        FeaturedArticleUiModel card = (FeaturedArticleUiModel) this.$cards.get(index);
        composer.startReplaceGroup(1044479204);
        Function1 onCardClick = this.$onCardClick;
        Function0 handleCardClick;
        // A null card-click callback gives no click handler at all, and null goes to
        // FeaturedReadingCard.
        if (onCardClick == null) {
            handleCardClick = null;
        } else {
            composer.startReplaceGroup(1757046481);
            // The remembered handler is rebuilt only when the callback or the card changed, or
            // when the slot is still empty, so recompositions with the same inputs reuse the same
            // handler object.
            boolean invalid = composer.changed(onCardClick) | composer.changed(card);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new PageCallbackLambda(onCardClick, card, 2);
                composer.updateRememberedValue(remembered);
            }
            handleCardClick = (Function0) remembered;
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
        // Unlike the card click, the bookmark callback is not null-checked, so a handler is always
        // built for it.
        composer.startReplaceGroup(1044476474);
        Function1 onBookmarkClick = this.$onBookmarkClick;
        boolean bookmarkInvalid = composer.changed(onBookmarkClick) | composer.changed(card);
        Object rememberedBookmark = composer.rememberedValue();
        if (bookmarkInvalid || rememberedBookmark == Composer.Companion.getEmpty()) {
            rememberedBookmark = new PageCallbackLambda(onBookmarkClick, card, 3);
            composer.updateRememberedValue(rememberedBookmark);
        }
        Function0 handleBookmarkClick = (Function0) rememberedBookmark;
        composer.endReplaceGroup();
        FeaturedReadingCardKt.FeaturedReadingCard(card, handleBookmarkClick, this.$accent, null, true, true, handleCardClick, composer, 221184, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
