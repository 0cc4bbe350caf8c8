/*
 * Kotlin copy with named arguments for the Java reader state classes, as their Kotlin callers use it;
 * it hands every field on to the constructor.
 */
package app.reading.viewmodel

import app.reading.model.ArticleDetailUiModel
import app.reading.model.ArticleNoteEditorState
import app.reading.model.LoadState
import app.reading.model.ParagraphAnalysisUiModel
import app.reading.model.SelectionAnchorUi
import app.reading.model.SelectionPanelState
import app.reading.model.SelectionResult
import com.zaltabex.module_reading.model.ReadingSettings
import com.zaltabex.module_reading.ui.article.reader.ReadingAudioPlaybackMode

fun ArticleReadingUiState.copy(
    article: ArticleDetailUiModel? = this.article,
    loadState: LoadState = this.loadState,
    error: String? = this.error,
    analysisLoadError: String? = this.analysisLoadError,
    settings: ReadingSettings = this.settings,
    showSettings: Boolean = this.showSettings,
    showMoreMenu: Boolean = this.showMoreMenu,
    showAudioPlayer: Boolean = this.showAudioPlayer,
    isAudioPlaying: Boolean = this.isAudioPlaying,
    audioProgress: Float = this.audioProgress,
    audioPositionMs: Long = this.audioPositionMs,
    audioDurationMs: Long = this.audioDurationMs,
    audioSimulateMode: Boolean = this.audioSimulateMode,
    audioPlaybackSpeed: Float = this.audioPlaybackSpeed,
    audioPlaybackMode: ReadingAudioPlaybackMode? = this.audioPlaybackMode,
    audioSleepTimerMinutes: Int? = this.audioSleepTimerMinutes,
    audioSleepTimerRemainingMs: Long = this.audioSleepTimerRemainingMs,
    selectedAnalysis: ParagraphAnalysisUiModel? = this.selectedAnalysis,
    selectionPanel: SelectionPanelState = this.selectionPanel,
    annotations: List<*> = this.annotations,
    noteEditor: ArticleNoteEditorState? = this.noteEditor,
    selectionClearSignal: Int = this.selectionClearSignal,
    scrollProgress: Float = this.scrollProgress,
    highlightSentenceIndex: Int = this.highlightSentenceIndex,
    highlightWordIndex: Int = this.highlightWordIndex,
    readerSentences: List<*> = this.readerSentences,
    locateSentenceIndex: Int = this.locateSentenceIndex,
    locateRanges: List<*> = this.locateRanges,
    showKeyWordSidebar: Boolean = this.showKeyWordSidebar,
    keyWordItems: List<*> = this.keyWordItems,
    favoriteWordRanges: Map<*, *> = this.favoriteWordRanges,
): ArticleReadingUiState = ArticleReadingUiState(
    article, loadState, error, analysisLoadError, settings, showSettings, showMoreMenu, showAudioPlayer, isAudioPlaying, audioProgress, audioPositionMs, audioDurationMs, audioSimulateMode, audioPlaybackSpeed, audioPlaybackMode, audioSleepTimerMinutes, audioSleepTimerRemainingMs, selectedAnalysis, selectionPanel, annotations, noteEditor, selectionClearSignal, scrollProgress, highlightSentenceIndex, highlightWordIndex, readerSentences, locateSentenceIndex, locateRanges, showKeyWordSidebar, keyWordItems, favoriteWordRanges,
)

fun SelectionPanelState.copy(
    annotationId: String = this.annotationId,
    selectedText: String = this.selectedText,
    loading: Boolean = this.loading,
    streamingPreview: String? = this.streamingPreview,
    error: String? = this.error,
    result: SelectionResult? = this.result,
    anchor: SelectionAnchorUi? = this.anchor,
): SelectionPanelState = SelectionPanelState(
    annotationId, selectedText, loading, streamingPreview, error, result, anchor,
)
