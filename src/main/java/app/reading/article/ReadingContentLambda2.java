/*
 * Shows the article audio control bar when text is selected or the whole article is playing, and
 * emits nothing when neither holds. Playing the whole article with no selection switches the bar
 * to full-play mode. In that mode the selection values are replaced by zero, false or null, the
 * long slot that otherwise carries highlightColor gets the accent audio length, and the mode
 * becomes FULL_PLAY. Whenever the bar is shown, it gets an onGloballyPositioned modifier whose
 * callback wraps content and is remembered across recompositions.
 */
package app.reading.article;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;

import kotlin.Unit;
import app.reading.model.ArticleDetailUiModel;
import app.reading.model.ReadingAudioAccent;
import app.reading.model.ReadingAudioGender;
import app.util.ReadingUtilsKt;

import com.zaltabex.module_reading.model.ReadingSettings;
import com.zaltabex.module_reading.ui.article.reader.ReadingAudioControlBarKt;
import com.zaltabex.module_reading.ui.article.reader.ReadingAudioPlaybackMode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Captures every argument at construction; invoke reads them but never changes them.
 */
public final class ReadingContentLambda2 implements Function2 {
    public final ArticleDetailUiModel $contentState;
    public final boolean $isPlayingFull;
    public final boolean $isSelectionActive;
    public final boolean $isSingleLine;
    public final Function1 $onTextClick;
    public final Function2 content;
    public final float fontSize;
    /**
     * Despite its name, this value fills the slot that carries the accent audio length in
     * full-play mode, and is used only outside that mode.
     */
    public final long highlightColor;
    public final float lineHeight;
    public final ReadingAudioPlaybackMode playbackState;
    public final ReadingSettings readingSettings;
    public final Integer selectedColorIndex;
    public final long textSpacing;
    public final long backgroundColor;
    public final Function0 $onDismiss;
    public final Function1 $onSelectionChanged;
    public final Function1 $onPageChanged;
    public final Function1 $onPositioned;
    public final Function1 $onHighlightTap;
    public final Function1 $onNoteEdit;
    public final Function0 $onBookmark;

    /**
     * Arguments are assigned in parameter order, which differs from the field declaration order
     * above.
     */
    public ReadingContentLambda2(boolean z, boolean z2, ArticleDetailUiModel articleDetailUiModel, boolean z3, float f, long j, ReadingSettings readingSettings, long j2, ReadingAudioPlaybackMode readingAudioPlaybackMode, Integer num, long j3, float f2, Function0 function0, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function1 function16, Function0 function02, Function2 function2) {
        this.$isPlayingFull = z;
        this.$isSelectionActive = z2;
        this.$contentState = articleDetailUiModel;
        this.$isSingleLine = z3;
        this.fontSize = f;
        this.backgroundColor = j;
        this.readingSettings = readingSettings;
        this.highlightColor = j2;
        this.playbackState = readingAudioPlaybackMode;
        this.selectedColorIndex = num;
        this.textSpacing = j3;
        this.lineHeight = f2;
        this.$onDismiss = function0;
        this.$onSelectionChanged = function1;
        this.$onTextClick = function12;
        this.$onPageChanged = function13;
        this.$onPositioned = function14;
        this.$onHighlightTap = function15;
        this.$onNoteEdit = function16;
        this.$onBookmark = function02;
        this.content = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Number) obj2).intValue();
        // Same skip rule as the icon bodies: flags whose low two bits are 2 skip the group when
        // the composer allows it.
        if ((iIntValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-516325988, iIntValue, -1, "com.zaltabex.module_reading.ui.article.ArticleReadingContent.<anonymous>.<anonymous>.<anonymous> (ArticleReadingScreen.kt:754)");
            }
            boolean z = this.$isPlayingFull;
            boolean z2 = this.$isSelectionActive;
            if (!z2 && !z) {
                // The trace started above is ended before the early return, so trace start and end
                // stay paired.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            // Full-play mode: the audio bar ignores the per-selection values.
            boolean z3 = z && !z2;
            ArticleDetailUiModel articleDetailUiModel = this.$contentState;
            String str = articleDetailUiModel.coverUrl;
            // With playing true and selection false, full play is on and single-line becomes
            // false; with selection true, the captured values pass through whatever the playing
            // flag is.
            boolean z4 = !z3 && this.$isSingleLine;
            float f = z3 ? 0.0f : this.fontSize;
            long j = z3 ? 0L : this.backgroundColor;
            ReadingSettings readingSettings = this.readingSettings;
            // Computed from the article and the accent and gender in the settings, and only in
            // full play.
            long accentAudioLength = z3 ? ReadingUtilsKt.getAccentAudioLength(articleDetailUiModel, readingSettings.audioAccent, readingSettings.audioGender) : this.highlightColor;
            ReadingAudioPlaybackMode readingAudioPlaybackMode = z3 ? ReadingAudioPlaybackMode.FULL_PLAY : this.playbackState;
            ReadingAudioAccent readingAudioAccent = readingSettings.audioAccent;
            Integer num = z3 ? null : this.selectedColorIndex;
            long j2 = z3 ? 0L : this.textSpacing;
            ReadingAudioGender readingAudioGender = readingSettings.audioGender;
            // Both example flags are computed from the article in either mode; accent and gender
            // always come from the settings.
            boolean zHasUsageExamples = ReadingUtilsKt.hasUsageExamples(articleDetailUiModel);
            boolean zHasAccentExamples = ReadingUtilsKt.hasAccentExamples(articleDetailUiModel, readingSettings.audioAccent);
            Modifier.Companion companion = Modifier.Companion;
            // The replace group gives the remembered callback a fixed slot; the callback is built
            // only when the slot is empty and is reused on later recompositions.
            composer.startReplaceGroup(-1455123765);
            Object objRememberedValue = composer.rememberedValue();
            if (objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new CoordinatesCallback(this.content, 10);
                composer.updateRememberedValue(objRememberedValue);
            }
            composer.endReplaceGroup();
            Modifier modifierOnGloballyPositioned = OnGloballyPositionedModifierKt.onGloballyPositioned(companion, (Function1) objRememberedValue);
            // Passes the derived values in place of the captured ones, lineHeight and all eight
            // callbacks unchanged, and the positioned modifier last.
            ReadingAudioControlBarKt.ReadingArticleAudioBar(str, z4, f, j, accentAudioLength, this.lineHeight, readingAudioPlaybackMode, num, j2, readingAudioAccent, readingAudioGender, zHasUsageExamples, zHasAccentExamples, this.$onDismiss, this.$onSelectionChanged, this.$onTextClick, this.$onPageChanged, this.$onPositioned, this.$onHighlightTap, this.$onNoteEdit, this.$onBookmark, modifierOnGloballyPositioned, (Composer) composer, 0, 0, 48, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
