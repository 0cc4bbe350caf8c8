/*
 * Immutable snapshot of the article reader state: the article with its load result and errors,
 * reading settings and menu flags, audio position, duration, speed, mode and sleep timer, the
 * selected analysis and selection panel, annotations and note editor, highlight and locate
 * indices, the key-word sidebar, favorite word ranges and the translation panel. A shorter
 * constructor fills translationPanel with an unloaded default and delegates to the full one, which
 * rejects nulls in the required reference fields. copy builds an updated state where a bit mask
 * picks which fields keep their old values. equals, hashCode and toString cover all 32 fields, so
 * two states with the same content compare equal and hash alike.
 */
package app.reading.viewmodel;

import kotlin.jvm.internal.Intrinsics;
import com.zaltabex.module_reading.model.ReadingSettings;
import com.zaltabex.module_reading.ui.article.reader.ReadingAudioPlaybackMode;

import app.reading.model.ArticleDetailUiModel;
import app.reading.model.ArticleNoteEditorState;
import app.reading.model.LoadState;
import app.reading.model.ParagraphAnalysisUiModel;
import app.reading.model.SelectionPanelState;
import app.reading.model.TranslationPanelState;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ArticleReadingUiState {
    /**
     * Nullable, like error, analysisLoadError, audioSleepTimerMinutes, selectedAnalysis and
     * noteEditor; these six are the only reference fields the constructor does not null-check, and
     * hashCode maps each of them to 0 when null.
     */
    public final ArticleDetailUiModel article;
    /**
     * Compared by reference in equals, as is audioPlaybackMode.
     */
    public final LoadState loadState;
    public final String error;
    public final String analysisLoadError;
    public final ReadingSettings settings;
    public final boolean showSettings;
    public final boolean showMoreMenu;
    public final boolean showAudioPlayer;
    public final boolean isAudioPlaying;
    public final float audioProgress;
    public final long audioPositionMs;
    public final long audioDurationMs;
    public final boolean audioSimulateMode;
    public final float audioPlaybackSpeed;
    public final ReadingAudioPlaybackMode audioPlaybackMode;
    public final Integer audioSleepTimerMinutes;
    public final long audioSleepTimerRemainingMs;
    public final ParagraphAnalysisUiModel selectedAnalysis;
    public final SelectionPanelState selectionPanel;
    public final List annotations;
    public final ArticleNoteEditorState noteEditor;
    public final int selectionClearSignal;
    public final float scrollProgress;
    public final int highlightSentenceIndex;
    public final int highlightWordIndex;
    public final List readerSentences;
    public final int locateSentenceIndex;
    public final List locateRanges;
    public final boolean showKeyWordSidebar;
    public final List keyWordItems;
    public final Map favoriteWordRanges;
    /** The article's full translation (loaded flag, text, error). */
    public final TranslationPanelState translationPanel;

    /** The same state with the translation panel not loaded yet. */
    public ArticleReadingUiState(ArticleDetailUiModel article, LoadState loadState, String error, String analysisLoadError, ReadingSettings settings, boolean showSettings, boolean showMoreMenu, boolean showAudioPlayer, boolean isAudioPlaying, float audioProgress, long audioPositionMs, long audioDurationMs, boolean audioSimulateMode, float audioPlaybackSpeed, ReadingAudioPlaybackMode audioPlaybackMode, Integer audioSleepTimerMinutes, long audioSleepTimerRemainingMs, ParagraphAnalysisUiModel selectedAnalysis, SelectionPanelState selectionPanel, List annotations, ArticleNoteEditorState noteEditor, int selectionClearSignal, float scrollProgress, int highlightSentenceIndex, int highlightWordIndex, List readerSentences, int locateSentenceIndex, List locateRanges, boolean showKeyWordSidebar, List keyWordItems, Map favoriteWordRanges) {
        // Forwards every argument unchanged and adds TranslationPanelState(false, "", null) as the
        // 32nd.
        this(article, loadState, error, analysisLoadError, settings, showSettings, showMoreMenu, showAudioPlayer, isAudioPlaying, audioProgress, audioPositionMs, audioDurationMs, audioSimulateMode, audioPlaybackSpeed, audioPlaybackMode, audioSleepTimerMinutes, audioSleepTimerRemainingMs, selectedAnalysis, selectionPanel, annotations, noteEditor, selectionClearSignal, scrollProgress, highlightSentenceIndex, highlightWordIndex, readerSentences, locateSentenceIndex, locateRanges, showKeyWordSidebar, keyWordItems, favoriteWordRanges, new TranslationPanelState(false, "", null));
    }

    /**
     * The ten non-null reference parameters are checked before any field is assigned, and the
     * first null found throws; lists and maps are stored as given, not copied.
     */
    public ArticleReadingUiState(ArticleDetailUiModel article, LoadState loadState, String error, String analysisLoadError, ReadingSettings settings, boolean showSettings, boolean showMoreMenu, boolean showAudioPlayer, boolean isAudioPlaying, float audioProgress, long audioPositionMs, long audioDurationMs, boolean audioSimulateMode, float audioPlaybackSpeed, ReadingAudioPlaybackMode audioPlaybackMode, Integer audioSleepTimerMinutes, long audioSleepTimerRemainingMs, ParagraphAnalysisUiModel selectedAnalysis, SelectionPanelState selectionPanel, List annotations, ArticleNoteEditorState noteEditor, int selectionClearSignal, float scrollProgress, int highlightSentenceIndex, int highlightWordIndex, List readerSentences, int locateSentenceIndex, List locateRanges, boolean showKeyWordSidebar, List keyWordItems, Map favoriteWordRanges, TranslationPanelState translationPanel) {
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(audioPlaybackMode, "audioPlaybackMode");
        Intrinsics.checkNotNullParameter(selectionPanel, "selectionPanel");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(readerSentences, "readerSentences");
        Intrinsics.checkNotNullParameter(locateRanges, "locateRanges");
        Intrinsics.checkNotNullParameter(keyWordItems, "keyWordItems");
        Intrinsics.checkNotNullParameter(favoriteWordRanges, "favoriteWordRanges");
        Intrinsics.checkNotNullParameter(translationPanel, "translationPanel");
        this.article = article;
        this.loadState = loadState;
        this.error = error;
        this.analysisLoadError = analysisLoadError;
        this.settings = settings;
        this.showSettings = showSettings;
        this.showMoreMenu = showMoreMenu;
        this.showAudioPlayer = showAudioPlayer;
        this.isAudioPlaying = isAudioPlaying;
        this.audioProgress = audioProgress;
        this.audioPositionMs = audioPositionMs;
        this.audioDurationMs = audioDurationMs;
        this.audioSimulateMode = audioSimulateMode;
        this.audioPlaybackSpeed = audioPlaybackSpeed;
        this.audioPlaybackMode = audioPlaybackMode;
        this.audioSleepTimerMinutes = audioSleepTimerMinutes;
        this.audioSleepTimerRemainingMs = audioSleepTimerRemainingMs;
        this.selectedAnalysis = selectedAnalysis;
        this.selectionPanel = selectionPanel;
        this.annotations = annotations;
        this.noteEditor = noteEditor;
        this.selectionClearSignal = selectionClearSignal;
        this.scrollProgress = scrollProgress;
        this.highlightSentenceIndex = highlightSentenceIndex;
        this.highlightWordIndex = highlightWordIndex;
        this.readerSentences = readerSentences;
        this.locateSentenceIndex = locateSentenceIndex;
        this.locateRanges = locateRanges;
        this.showKeyWordSidebar = showKeyWordSidebar;
        this.keyWordItems = keyWordItems;
        this.favoriteWordRanges = favoriteWordRanges;
        this.translationPanel = translationPanel;
    }

    /**
     * Copies a state; every bit set in mask keeps the current value of the matching field
     * instead of the given argument.
     */
    public static ArticleReadingUiState copy(ArticleReadingUiState state, ArticleDetailUiModel article, LoadState loadState, String error, String analysisLoadError, ReadingSettings settings, boolean showSettings, boolean showMoreMenu, boolean showAudioPlayer, boolean isAudioPlaying, float audioProgress, long audioPositionMs, long audioDurationMs, boolean audioSimulateMode, float audioPlaybackSpeed, ReadingAudioPlaybackMode audioPlaybackMode, Integer audioSleepTimerMinutes, long audioSleepTimerRemainingMs, ParagraphAnalysisUiModel selectedAnalysis, SelectionPanelState selectionPanel, List annotations, ArticleNoteEditorState noteEditor, int selectionClearSignal, float scrollProgress, int highlightSentenceIndex, int highlightWordIndex, ArrayList readerSentences, int locateSentenceIndex, List locateRanges, boolean showKeyWordSidebar, List keyWordItems, Map favoriteWordRanges, int mask) {
        // Field i in declaration order (0 for article up to 30 for favoriteWordRanges) uses bit 1
        // << i; e.g. mask 0x7FFFFFFD has every bit but 0x2 set, so only loadState takes the
        // argument, while mask 0 takes all 31 arguments.
        ArticleDetailUiModel newArticle = (mask & 1) != 0 ? state.article : article;
        LoadState newLoadState = (mask & 2) != 0 ? state.loadState : loadState;
        String newError = (mask & 4) != 0 ? state.error : error;
        String newAnalysisLoadError = (mask & 8) != 0 ? state.analysisLoadError : analysisLoadError;
        ReadingSettings newSettings = (mask & 0x10) != 0 ? state.settings : settings;
        boolean newShowSettings = (mask & 0x20) != 0 ? state.showSettings : showSettings;
        boolean newShowMoreMenu = (mask & 0x40) != 0 ? state.showMoreMenu : showMoreMenu;
        boolean newShowAudioPlayer = (mask & 0x80) != 0 ? state.showAudioPlayer : showAudioPlayer;
        boolean newIsAudioPlaying = (mask & 0x100) != 0 ? state.isAudioPlaying : isAudioPlaying;
        float newAudioProgress = (mask & 0x200) != 0 ? state.audioProgress : audioProgress;
        long newAudioPositionMs = (mask & 0x400) != 0 ? state.audioPositionMs : audioPositionMs;
        long newAudioDurationMs = (mask & 0x800) != 0 ? state.audioDurationMs : audioDurationMs;
        boolean newAudioSimulateMode = (mask & 0x1000) != 0 ? state.audioSimulateMode : audioSimulateMode;
        float newAudioPlaybackSpeed = (mask & 0x2000) != 0 ? state.audioPlaybackSpeed : audioPlaybackSpeed;
        ReadingAudioPlaybackMode newAudioPlaybackMode = (mask & 0x4000) != 0 ? state.audioPlaybackMode : audioPlaybackMode;
        Integer newAudioSleepTimerMinutes = (mask & 0x8000) != 0 ? state.audioSleepTimerMinutes : audioSleepTimerMinutes;
        long newAudioSleepTimerRemainingMs = (mask & 0x10000) != 0 ? state.audioSleepTimerRemainingMs : audioSleepTimerRemainingMs;
        ParagraphAnalysisUiModel newSelectedAnalysis = (mask & 0x20000) != 0 ? state.selectedAnalysis : selectedAnalysis;
        SelectionPanelState newSelectionPanel = (mask & 0x40000) != 0 ? state.selectionPanel : selectionPanel;
        List newAnnotations = (mask & 0x80000) != 0 ? state.annotations : annotations;
        ArticleNoteEditorState newNoteEditor = (mask & 0x100000) != 0 ? state.noteEditor : noteEditor;
        int newSelectionClearSignal = (mask & 0x200000) != 0 ? state.selectionClearSignal : selectionClearSignal;
        float newScrollProgress = (mask & 0x400000) != 0 ? state.scrollProgress : scrollProgress;
        int newHighlightSentenceIndex = (mask & 0x800000) != 0 ? state.highlightSentenceIndex : highlightSentenceIndex;
        int newHighlightWordIndex = (mask & 0x1000000) != 0 ? state.highlightWordIndex : highlightWordIndex;
        // readerSentences is typed ArrayList here but List in the constructor; when bit 0x2000000
        // is set the argument is ignored and may be null.
        List newReaderSentences = (mask & 0x2000000) != 0 ? state.readerSentences : readerSentences;
        int newLocateSentenceIndex = (mask & 0x4000000) != 0 ? state.locateSentenceIndex : locateSentenceIndex;
        List newLocateRanges = (mask & 0x8000000) != 0 ? state.locateRanges : locateRanges;
        boolean newShowKeyWordSidebar = (mask & 0x10000000) != 0 ? state.showKeyWordSidebar : showKeyWordSidebar;
        List newKeyWordItems = (mask & 0x20000000) != 0 ? state.keyWordItems : keyWordItems;
        Map newFavoriteWordRanges = (mask & 0x40000000) != 0 ? state.favoriteWordRanges : favoriteWordRanges;
        // Checks run on the merged values, so a null argument is accepted wherever its bit is set
        // and rejected otherwise; e.g. a null loadState with bit 0x2 clear throws.
        Intrinsics.checkNotNullParameter(newLoadState, "loadState");
        Intrinsics.checkNotNullParameter(newSettings, "settings");
        Intrinsics.checkNotNullParameter(newAudioPlaybackMode, "audioPlaybackMode");
        Intrinsics.checkNotNullParameter(newSelectionPanel, "selectionPanel");
        Intrinsics.checkNotNullParameter(newAnnotations, "annotations");
        Intrinsics.checkNotNullParameter(newReaderSentences, "readerSentences");
        Intrinsics.checkNotNullParameter(newLocateRanges, "locateRanges");
        Intrinsics.checkNotNullParameter(newKeyWordItems, "keyWordItems");
        Intrinsics.checkNotNullParameter(newFavoriteWordRanges, "favoriteWordRanges");
        // translationPanel has no mask bit and is always carried over from state, so this method
        // cannot change it; a different panel needs a direct constructor call.
        return new ArticleReadingUiState(newArticle, newLoadState, newError, newAnalysisLoadError, newSettings, newShowSettings, newShowMoreMenu, newShowAudioPlayer, newIsAudioPlaying, newAudioProgress, newAudioPositionMs, newAudioDurationMs, newAudioSimulateMode, newAudioPlaybackSpeed, newAudioPlaybackMode, newAudioSleepTimerMinutes, newAudioSleepTimerRemainingMs, newSelectedAnalysis, newSelectionPanel, newAnnotations, newNoteEditor, newSelectionClearSignal, newScrollProgress, newHighlightSentenceIndex, newHighlightWordIndex, newReaderSentences, newLocateSentenceIndex, newLocateRanges, newShowKeyWordSidebar, newKeyWordItems, newFavoriteWordRanges, state.translationPanel);
    }

    @Override
    public final boolean equals(Object o) {
        // A same-reference argument returns true at once; otherwise fields are compared in
        // declaration order and the first difference returns false.
        if (this == o) {
            return true;
        }
        if (!(o instanceof ArticleReadingUiState)) {
            return false;
        }
        ArticleReadingUiState other = (ArticleReadingUiState) o;
        if (!Intrinsics.areEqual(article, other.article)) {
            return false;
        }
        if (loadState != other.loadState) {
            return false;
        }
        if (!Intrinsics.areEqual(error, other.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(analysisLoadError, other.analysisLoadError)) {
            return false;
        }
        if (!Intrinsics.areEqual(settings, other.settings)) {
            return false;
        }
        if (showSettings != other.showSettings) {
            return false;
        }
        if (showMoreMenu != other.showMoreMenu) {
            return false;
        }
        if (showAudioPlayer != other.showAudioPlayer) {
            return false;
        }
        if (isAudioPlaying != other.isAudioPlaying) {
            return false;
        }
        // Float fields use Float.compare, so NaN equals NaN while 0.0f and -0.0f differ;
        // audioPlaybackSpeed and scrollProgress follow the same rule.
        if (Float.compare(audioProgress, other.audioProgress) != 0) {
            return false;
        }
        if (audioPositionMs != other.audioPositionMs) {
            return false;
        }
        if (audioDurationMs != other.audioDurationMs) {
            return false;
        }
        if (audioSimulateMode != other.audioSimulateMode) {
            return false;
        }
        if (Float.compare(audioPlaybackSpeed, other.audioPlaybackSpeed) != 0) {
            return false;
        }
        if (audioPlaybackMode != other.audioPlaybackMode) {
            return false;
        }
        // areEqual accepts nulls, so two states without a sleep timer are equal here.
        if (!Intrinsics.areEqual(audioSleepTimerMinutes, other.audioSleepTimerMinutes)) {
            return false;
        }
        if (audioSleepTimerRemainingMs != other.audioSleepTimerRemainingMs) {
            return false;
        }
        if (!Intrinsics.areEqual(selectedAnalysis, other.selectedAnalysis)) {
            return false;
        }
        if (!Intrinsics.areEqual(selectionPanel, other.selectionPanel)) {
            return false;
        }
        if (!Intrinsics.areEqual(annotations, other.annotations)) {
            return false;
        }
        if (!Intrinsics.areEqual(noteEditor, other.noteEditor)) {
            return false;
        }
        if (selectionClearSignal != other.selectionClearSignal) {
            return false;
        }
        if (Float.compare(scrollProgress, other.scrollProgress) != 0) {
            return false;
        }
        if (highlightSentenceIndex != other.highlightSentenceIndex) {
            return false;
        }
        if (highlightWordIndex != other.highlightWordIndex) {
            return false;
        }
        if (!Intrinsics.areEqual(readerSentences, other.readerSentences)) {
            return false;
        }
        if (locateSentenceIndex != other.locateSentenceIndex) {
            return false;
        }
        if (!Intrinsics.areEqual(locateRanges, other.locateRanges)) {
            return false;
        }
        if (showKeyWordSidebar != other.showKeyWordSidebar) {
            return false;
        }
        if (!Intrinsics.areEqual(keyWordItems, other.keyWordItems)) {
            return false;
        }
        if (!Intrinsics.areEqual(favoriteWordRanges, other.favoriteWordRanges)) {
            return false;
        }
        // translationPanel takes part in equality even though copy never changes it.
        if (!Intrinsics.areEqual(translationPanel, other.translationPanel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-based polynomial over the fields in declaration order; nullable fields add 0 when
        // null, and the rest are not guarded because the constructor already rejected null for
        // them.
        int result = (article == null ? 0 : article.hashCode()) * 31;
        result = (loadState.hashCode() + result) * 31;
        result = (result + (error == null ? 0 : error.hashCode())) * 31;
        result = (result + (analysisLoadError == null ? 0 : analysisLoadError.hashCode())) * 31;
        result = (settings.hashCode() + result) * 31;
        result = (result + Boolean.hashCode(showSettings)) * 31;
        result = (result + Boolean.hashCode(showMoreMenu)) * 31;
        result = (result + Boolean.hashCode(showAudioPlayer)) * 31;
        result = (result + Boolean.hashCode(isAudioPlaying)) * 31;
        // Float.hashCode agrees with the Float.compare test in equals, so states that compare
        // equal also hash alike.
        result = (result + Float.hashCode(audioProgress)) * 31;
        result = (result + Long.hashCode(audioPositionMs)) * 31;
        result = (result + Long.hashCode(audioDurationMs)) * 31;
        result = (result + Boolean.hashCode(audioSimulateMode)) * 31;
        result = (result + Float.hashCode(audioPlaybackSpeed)) * 31;
        result = (audioPlaybackMode.hashCode() + result) * 31;
        result = (result + (audioSleepTimerMinutes == null ? 0 : audioSleepTimerMinutes.hashCode())) * 31;
        result = (result + Long.hashCode(audioSleepTimerRemainingMs)) * 31;
        result = (result + (selectedAnalysis == null ? 0 : selectedAnalysis.hashCode())) * 31;
        result = (selectionPanel.hashCode() + result) * 31;
        result = (result + annotations.hashCode()) * 31;
        result = (result + (noteEditor == null ? 0 : noteEditor.hashCode())) * 31;
        // Integer.hashCode is the value itself, so each index adds its raw number before the
        // multiply.
        result = (result + Integer.hashCode(selectionClearSignal)) * 31;
        result = (result + Float.hashCode(scrollProgress)) * 31;
        result = (result + Integer.hashCode(highlightSentenceIndex)) * 31;
        result = (result + Integer.hashCode(highlightWordIndex)) * 31;
        result = (result + readerSentences.hashCode()) * 31;
        result = (result + Integer.hashCode(locateSentenceIndex)) * 31;
        result = (result + locateRanges.hashCode()) * 31;
        result = (result + Boolean.hashCode(showKeyWordSidebar)) * 31;
        result = (result + keyWordItems.hashCode()) * 31;
        result = (result + favoriteWordRanges.hashCode()) * 31;
        // The last field is added without a final multiply; int overflow throughout simply wraps.
        return translationPanel.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order, including whole lists and maps, so the string
        // grows with their sizes.
        return "ArticleReadingUiState(article=" + article + ", loadState=" + loadState + ", error=" + error
                + ", analysisLoadError=" + analysisLoadError + ", settings=" + settings + ", showSettings=" + showSettings
                + ", showMoreMenu=" + showMoreMenu + ", showAudioPlayer=" + showAudioPlayer + ", isAudioPlaying=" + isAudioPlaying
                + ", audioProgress=" + audioProgress + ", audioPositionMs=" + audioPositionMs + ", audioDurationMs=" + audioDurationMs
                + ", audioSimulateMode=" + audioSimulateMode + ", audioPlaybackSpeed=" + audioPlaybackSpeed + ", audioPlaybackMode=" + audioPlaybackMode
                + ", audioSleepTimerMinutes=" + audioSleepTimerMinutes + ", audioSleepTimerRemainingMs=" + audioSleepTimerRemainingMs
                + ", selectedAnalysis=" + selectedAnalysis + ", selectionPanel=" + selectionPanel + ", annotations=" + annotations
                + ", noteEditor=" + noteEditor + ", selectionClearSignal=" + selectionClearSignal + ", scrollProgress=" + scrollProgress
                + ", highlightSentenceIndex=" + highlightSentenceIndex + ", highlightWordIndex=" + highlightWordIndex + ", readerSentences="
                + readerSentences + ", locateSentenceIndex=" + locateSentenceIndex + ", locateRanges=" + locateRanges + ", showKeyWordSidebar="
                + showKeyWordSidebar + ", keyWordItems=" + keyWordItems + ", favoriteWordRanges=" + favoriteWordRanges
                + ", translationPanel=" + translationPanel + ")";
    }
}
