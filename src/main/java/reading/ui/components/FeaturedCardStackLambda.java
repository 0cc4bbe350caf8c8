/*
 * Composes one page of the featured card stack. It receives an article, its page index, its page
 * offset and the composer, builds click callbacks, and passes them to FeaturedReadingCard with the
 * captured accent and flags. The index and offset are unpacked but not used. Each callback is a
 * PageCallbackLambda kept in the composer's remembered slots and rebuilt only when its click
 * function or the article changes; otherwise the card receives the same callback object across
 * recompositions.
 */
package reading.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;

import app.reading.model.FeaturedArticleUiModel;
import app.reading.model.ReadingAudioAccent;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/**
 * Page content of the featured reading card stack: renders one article card and
 * remembers its click callbacks.
 */
public final class FeaturedCardStackLambda implements Function5 {
    /**
     * May be null; in that case no primary callback is created and null is passed to the card.
     */
    public final Function1 onPrimaryClick;
    public final Function1 onSecondaryClick;
    public final ReadingAudioAccent accent;
    public final boolean showBadge;
    public final boolean showTag;

    public FeaturedCardStackLambda(Function1 onPrimaryClick, Function1 onSecondaryClick, ReadingAudioAccent accent, boolean showBadge, boolean showTag) {
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.accent = accent;
        this.showBadge = showBadge;
        this.showTag = showTag;
    }

    @Override
    public final Object invoke(Object item, Object pageIndex, Object pageOffset, Object composer, Object changed) {
        FeaturedArticleUiModel article = (FeaturedArticleUiModel) item;
        ((Number) pageIndex).intValue();
        app.bridge.Offset.unbox_impl((Offset) pageOffset);
        Composer currentComposer = (Composer) composer;
        int changedFlags = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(article, "article");
        // When the bits under mask 6 are both clear, the article is compared with the composer's
        // last value. The flags gain 4 if composer.changed reports a difference and 2 otherwise;
        // for example, flags of 0 become 4 after a new article.
        if ((changedFlags & 6) == 0) {
            changedFlags |= currentComposer.changed(article) ? 4 : 2;
        }
        // Skips only if the flags masked with 1027 equal 1026, meaning bits 1024 and 2 are set and
        // bit 1 is clear, and the composer also allows skipping.
        if ((changedFlags & 1027) == 1026 && currentComposer.getSkipping()) {
            currentComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-50641488, changedFlags, -1, "com.zaltabex.module_reading.ui.components.FeaturedReadingCardStack.<anonymous>.<anonymous>.<anonymous> (FeaturedReadingCard.kt:139)");
            }
            currentComposer.startReplaceGroup(-1667693236);
            Function1 primaryClick = this.onPrimaryClick;
            Function0 primaryCallback = null;
            if (primaryClick != null) {
                currentComposer.startReplaceGroup(2147107641);
                // A new callback is built when the click function differs from last time or the
                // article bits masked with 14 equal 4. An empty slot on first composition also
                // forces creation.
                boolean primaryInvalid = currentComposer.changed(primaryClick) | (changedFlags & 14) == 4;
                Object rememberedValue = currentComposer.rememberedValue();
                if (primaryInvalid || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new PageCallbackLambda(primaryClick, article, 0);
                    currentComposer.updateRememberedValue(rememberedValue);
                }
                primaryCallback = (Function0) rememberedValue;
                currentComposer.endReplaceGroup();
            }
            // This outer replace group is closed even when primaryClick is null, so group starts
            // and ends stay balanced on both paths.
            currentComposer.endReplaceGroup();
            currentComposer.startReplaceGroup(-1667698590);
            Function1 secondaryClick = this.onSecondaryClick;
            boolean secondaryChanged = currentComposer.changed(secondaryClick);
            int articleChanged = changedFlags & 14;
            boolean secondaryInvalid = secondaryChanged | articleChanged == 4;
            Object rememberedValue2 = currentComposer.rememberedValue();
            if (secondaryInvalid || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new PageCallbackLambda(secondaryClick, article, 1);
                currentComposer.updateRememberedValue(rememberedValue2);
            }
            Function0 secondaryCallback = (Function0) rememberedValue2;
            currentComposer.endReplaceGroup();
            // Only the article's bits, the flags masked with 14, are passed on as the card's
            // changed flags.
            FeaturedReadingCardKt.FeaturedReadingCard(article, secondaryCallback, this.accent, null, this.showBadge, this.showTag, primaryCallback, currentComposer, articleChanged, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
