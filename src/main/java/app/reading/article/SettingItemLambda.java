/*
 * Replays one of two composable calls, chosen by which constructor built the object. A
 * String-based constructor sets variant 0 and leads to
 * ArticleSentenceListContent.SentenceActionButton. A FeaturedArticleUiModel-based constructor sets
 * variant 1 and leads to FeaturedReadingCardKt.featuredReadingCard. Both constructors fill the
 * same fields, some typed Object so they can hold either variant's values. invoke casts those
 * fields back to the types the chosen target expects and passes them along with the composer and
 * the two flag words.
 */
package app.reading.article;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import app.reading.model.FeaturedArticleUiModel;
import app.reading.model.ReadingAudioAccent;
import reading.ui.components.FeaturedReadingCardKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingItemLambda implements Function2 {
    /**
     * Only the constructors write this field, so it is always 0 or 1. invoke sends 0 to the button
     * and every other value to the featured card.
     */
    public final int variant;
    /**
     * content, label and onAction hold Strings for variant 0. For variant 1 they hold a
     * FeaturedArticleUiModel, a ReadingAudioAccent and a Function0.
     */
    public final Object content;
    public final boolean enabled;
    public final Object label;
    public final Modifier modifier;
    public final Object onAction;
    public final boolean selected;
    public final Function0 onClick;
    public final int changedFlags;
    public final int changedFlags2;

    /**
     * In variant 0 each parameter fills the field of matching position: label into content,
     * darkMode into label, onValueChange into onAction.
     */
    public SettingItemLambda(String label,
                             boolean enabled,
                             String darkMode,
                             Modifier iconTint,
                             String onValueChange,
                             boolean valueRange,
                             Function0 steps,
                             int fontFamilyId,
                             int fontFallbackId) {
        this.variant = 0;
        this.content = label;
        this.enabled = enabled;
        this.label = darkMode;
        this.modifier = iconTint;
        this.onAction = onValueChange;
        this.selected = valueRange;
        this.onClick = steps;
        this.changedFlags = fontFamilyId;
        this.changedFlags2 = fontFallbackId;
    }

    /**
     * The pairing here differs from the other constructor: the second argument fills onClick, the
     * fifth fills enabled, and the seventh, a Function0, fills onAction.
     */
    public SettingItemLambda(FeaturedArticleUiModel containerBackground,
                             Function0 isSelected,
                             ReadingAudioAccent shape,
                             Modifier border,
                             boolean borderColor,
                             boolean contentColor,
                             Function0 interactionSource,
                             int indication,
                             int position) {
        this.variant = 1;
        this.content = containerBackground;
        this.onClick = isSelected;
        this.label = shape;
        this.modifier = border;
        this.enabled = borderColor;
        this.selected = contentColor;
        this.onAction = interactionSource;
        this.changedFlags = indication;
        this.changedFlags2 = position;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Unit unit = Unit.INSTANCE;
        Object item = this.label;
        Object audioTitle = this.onAction;
        Object audioSubtitle = this.content;
        int variant = this.variant;
        Modifier hasContent = this.modifier;
        boolean onSkipPrevious = this.enabled;
        boolean onSkipNext = this.selected;
        Function0 onSkipSeconds = this.onClick;
        int handleBackKey = this.changedFlags;
        int selectedIndex = this.changedFlags2;
        switch (variant) {
            case 0:
                ((Integer) changedObject).intValue();
                // These casts match what the variant 0 constructor stored, since it accepts only
                // Strings for these three fields; a null String casts without error.
                String primaryText = (String) audioSubtitle;
                String secondaryText = (String) item;
                String extraText = (String) audioTitle;
                // The first flag word gets bit 0 before updateChangedFlags, and selectedIndex, the
                // second word, is passed as stored.
                ArticleSentenceListContent.SentenceActionButton(primaryText, onSkipPrevious, secondaryText, hasContent, extraText, onSkipNext, onSkipSeconds, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(handleBackKey | 1), selectedIndex);
                return unit;
            default:
                // Here the casts run before the Integer is unboxed, the reverse of case 0.
                FeaturedArticleUiModel featuredArticle = (FeaturedArticleUiModel) audioSubtitle;
                ReadingAudioAccent accent = (ReadingAudioAccent) item;
                Function0 onFeaturedArticleClick = (Function0) audioTitle;
                ((Integer) changedObject).intValue();
                // onClick goes in second place and the Function0 held in onAction seventh, the
                // same places they had in the second constructor's parameter list.
                FeaturedReadingCardKt.featuredReadingCard(featuredArticle, onSkipSeconds, accent, hasContent, onSkipPrevious, onSkipNext, onFeaturedArticleClick, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(handleBackKey | 1), selectedIndex);
                return unit;
        }
    }
}
