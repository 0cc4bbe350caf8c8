/*
 * Replays a SentenceBlock call when its scope restarts, holding its twenty-two arguments, three
 * change-flag words and a default mask. invoke casts the Composer, discards the second argument
 * after unboxing it, and forwards everything in declaration order. Only the first flag word gets
 * its lowest bit set, and all three pass through updateChangedFlags.
 */
package app.reading.article;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.reading.model.ArticleSentenceUiModel;
import app.reading.model.ParagraphAnalysisUiModel;
import app.reading.theme.ReadingPageColors;

import com.zaltabex.module_reading.model.ReadingSettings;
import com.zaltabex.module_reading.ui.article.reader.HighlightState;
import com.zaltabex.module_reading.ui.article.reader.ReaderAnnotationState;
import com.zaltabex.module_reading.ui.article.reader.ReaderStyle;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReaderScreenComposable implements Function2 {
    /**
     * Go by the types rather than the names. $readerState holds an ArticleSentenceUiModel,
     * $readerState2 a HighlightState, $readerActions2 a ReaderStyle and $selectionState a
     * ParagraphAnalysisUiModel.
     */
    public final ArticleSentenceUiModel $readerState;
    public final ReaderAnnotationState $readerActions;
    public final List $pageSentences;
    public final List $persistentHighlights;
    public final Function1 $onSelectionChange;
    public final int $selectedPage;
    public final ReadingSettings $settings;
    public final boolean $isNightMode;
    public final boolean $isLoading;
    public final Function0 $onRetry;
    public final ReadingPageColors $theme;
    public final HighlightState $readerState2;
    public final ReaderStyle $readerActions2;
    public final ParagraphAnalysisUiModel $selectionState;
    public final Function1 $onSettingsChange;
    public final Function1 $onRecord;
    public final Function0 $onDismiss;
    public final int $localePage;
    public final List $pageNotes;
    public final Function1 $onNoteTap;
    public final Function1 $onNoteSave;
    public final Function2 $content;
    /**
     * There are three flag words because the argument count is too large for one int. They are
     * forwarded in order and must stay aligned with SentenceBlock's parameters.
     */
    public final int $$changed1;
    public final int $$changed2;
    public final int $$changed3;
    /**
     * The default-parameter mask is forwarded unchanged.
     */
    public final int $$default;

    /**
     * Several parameters share a type: three Lists, five Function1, two Function0, two ints and
     * two booleans. Swapping two of them, say $pageSentences and $pageNotes, still compiles but
     * passes notes where sentences are expected.
     */
    public ReaderScreenComposable( ArticleSentenceUiModel $readerState,  ReaderAnnotationState $readerActions,  List $pageSentences,  List $persistentHighlights,  Function1 $onSelectionChange,  int $selectedPage,  ReadingSettings $settings,  boolean $isNightMode,  boolean $isLoading,  Function0 $onRetry,  ReadingPageColors $theme,  HighlightState $readerState2,  ReaderStyle $readerActions2,  ParagraphAnalysisUiModel $selectionState,  Function1 $onSettingsChange,  Function1 $onRecord,  Function0 $onDismiss,  int $localePage,  List $pageNotes,  Function1 $onNoteTap,  Function1 $onNoteSave,  Function2 $content,  int $$changed1,  int $$changed2,  int $$changed3,  int $$default) {
        this.$readerState = $readerState;
        this.$readerActions = $readerActions;
        this.$pageSentences = $pageSentences;
        this.$persistentHighlights = $persistentHighlights;
        this.$onSelectionChange = $onSelectionChange;
        this.$selectedPage = $selectedPage;
        this.$settings = $settings;
        this.$isNightMode = $isNightMode;
        this.$isLoading = $isLoading;
        this.$onRetry = $onRetry;
        this.$theme = $theme;
        this.$readerState2 = $readerState2;
        this.$readerActions2 = $readerActions2;
        this.$selectionState = $selectionState;
        this.$onSettingsChange = $onSettingsChange;
        this.$onRecord = $onRecord;
        this.$onDismiss = $onDismiss;
        this.$localePage = $localePage;
        this.$pageNotes = $pageNotes;
        this.$onNoteTap = $onNoteTap;
        this.$onNoteSave = $onNoteSave;
        this.$content = $content;
        this.$$changed1 = $$changed1;
        this.$$changed2 = $$changed2;
        this.$$changed3 = $$changed3;
        this.$$default = $$default;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke( Object $p1,  Object $p2) {
        Composer p1 = (Composer) $p1;
        ((Integer) $p2).intValue();
        // Only $$changed1 gets | 1, so flags 4 become 5. $$changed2 and $$changed3 are normalised
        // without the extra bit.
        ArticleReadingComponents.SentenceBlock(this.$readerState, this.$readerActions, this.$pageSentences, this.$persistentHighlights, this.$onSelectionChange, this.$selectedPage, this.$settings, this.$isNightMode, this.$isLoading, this.$onRetry, this.$theme, this.$readerState2, this.$readerActions2, this.$selectionState, this.$onSettingsChange, this.$onRecord, this.$onDismiss, this.$localePage, this.$pageNotes, this.$onNoteTap, this.$onNoteSave, this.$content, p1, RecomposeScopeImplKt.updateChangedFlags(this.$$changed1 | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed2), RecomposeScopeImplKt.updateChangedFlags(this.$$changed3), this.$$default);
        // Always returns Unit.
        return kotlin.Unit.INSTANCE;
    }
}
