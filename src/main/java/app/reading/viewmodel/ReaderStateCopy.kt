/*
 * Kotlin copy with named arguments for the Java reader state classes, as their Kotlin callers use it;
 * it hands every field on to the constructor.
 */
package app.reading.viewmodel

import app.reading.model.ArticleDetailUiModel
import app.reading.model.ArticleNoteEditorState
import app.reading.model.KeyWordSidebarItem
import app.reading.model.LoadState
import app.reading.model.ParagraphAnalysisUiModel
import app.reading.model.PhraseOrSentence
import app.reading.model.ReadingAudioAccent
import app.reading.model.ReadingAudioGender
import app.reading.model.SelectionAnchorUi
import app.reading.model.SelectionPanelState
import app.reading.model.SelectionResult
import app.reading.model.TranslationPanelState
import app.reading.model.WordUiModel
import com.zaltabex.module_reading.model.ReadingSettings
import com.zaltabex.module_reading.ui.article.reader.ReadingAudioPlaybackMode
import com.zaltabex.module_reading.ui.article.reader.ReadingAudioPlayerState

/**
 * Each of the 32 constructor slots has a named parameter whose default is the receiver's current
 * value, so copy() with no arguments gives a new instance with the same field values. The
 * arguments reach the Java constructor by position. A field added to or moved in
 * ArticleReadingUiState must be mirrored here, or neighbouring slots of the same type, such as the
 * Boolean panel flags or the Int index fields, could swap with no compile error. The lists and the
 * map are passed on as given, with no copy made here.
 */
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
    translationPanel: TranslationPanelState = this.translationPanel,
): ArticleReadingUiState = ArticleReadingUiState(
    article, loadState, error, analysisLoadError, settings, showSettings, showMoreMenu, showAudioPlayer, isAudioPlaying, audioProgress, audioPositionMs, audioDurationMs, audioSimulateMode, audioPlaybackSpeed, audioPlaybackMode, audioSleepTimerMinutes, audioSleepTimerRemainingMs, selectedAnalysis, selectionPanel, annotations, noteEditor, selectionClearSignal, scrollProgress, highlightSentenceIndex, highlightWordIndex, readerSentences, locateSentenceIndex, locateRanges, showKeyWordSidebar, keyWordItems, favoriteWordRanges, translationPanel,
)

/**
 * All seven fields can be replaced. For the nullable ones, passing null clears the field, while
 * leaving the argument out keeps it. So copy(loading = false, error = null) ends a request and
 * drops an old error but keeps result and anchor.
 */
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

/**
 * Only nine fields can change: the reading position (progress and max scroll ratio, completion,
 * last paragraph, scroll index and pixel offset), the favourite flag, and the paragraph and
 * sentence lists. The other 25 of the 34 constructor slots, from id and contentVersion through the
 * audio URLs, durations and hints to publishedAt, are read back from the receiver. This parameter
 * order differs from the constructor's, so callers should name their arguments: a positional
 * copy(0.5f) sets progressRatio, the first parameter here.
 */
fun ArticleDetailUiModel.copy(
    progressRatio: Float = this.progressRatio,
    maxScrollRatio: Float = this.maxScrollRatio,
    isCompleted: Boolean = this.isCompleted,
    lastParagraphId: String? = this.lastParagraphId,
    scrollItemIndex: Int = this.scrollItemIndex,
    scrollOffsetPx: Int = this.scrollOffsetPx,
    isFavorited: Boolean = this.isFavorited,
    paragraphs: List<*> = this.paragraphs,
    sentences: List<*> = this.sentences,
): ArticleDetailUiModel = ArticleDetailUiModel(
    id, contentVersion, titleEn, titleZh, primaryCategory, primaryCategoryCode, level, sentenceCount, wordCount, keyWordCount, coverUrl, audioUrl, audioAccent, audioDurationMs, audioUrlUk, audioDurationMsUk, audioUrlMale, audioDurationMsMale, audioUrlUkMale, audioDurationMsUkMale, completionThreshold, paragraphs, sentences, keyTerms, wordHints, examWordHints, isFavorited, progressRatio, maxScrollRatio, isCompleted, lastParagraphId, scrollItemIndex, scrollOffsetPx, publishedAt,
)

/**
 * Identity and position stay fixed: hintIndex, word, lemma, the sentence and paragraph ids, the
 * source sentences and selectionStart/selectionEnd come from the receiver. Only the looked-up
 * texts, the two loading flags and isInVocabulary can change.
 */
fun KeyWordSidebarItem.copy(
    phonetic: String = this.phonetic,
    partOfSpeech: String = this.partOfSpeech,
    definitionZh: String = this.definitionZh,
    contextMeaningZh: String = this.contextMeaningZh,
    definitionLoading: Boolean = this.definitionLoading,
    explainLoaded: Boolean = this.explainLoaded,
    isInVocabulary: Boolean = this.isInVocabulary,
): KeyWordSidebarItem = KeyWordSidebarItem(
    hintIndex, word, lemma, phonetic, partOfSpeech, definitionZh, contextMeaningZh, definitionLoading, explainLoaded, isInVocabulary, sentenceId, paragraphId, sourceSentenceEn, sourceSentenceZh, selectionStart, selectionEnd,
)

/**
 * analysisId, selectedText and surface are carried over, so the copy stays tied to the same
 * selection. The lemma, phonetics, meanings and the three action flags can be replaced, and a
 * phonetic passed as null stays null.
 */
fun WordUiModel.copy(
    lemma: String = this.lemma,
    partOfSpeech: String = this.partOfSpeech,
    phoneticUk: String? = this.phoneticUk,
    phoneticUs: String? = this.phoneticUs,
    definitionZh: String = this.definitionZh,
    contextMeaningZh: String = this.contextMeaningZh,
    isInVocabulary: Boolean = this.isInVocabulary,
    canAddVocabulary: Boolean = this.canAddVocabulary,
    canOpenDetail: Boolean = this.canOpenDetail,
): WordUiModel = WordUiModel(
    analysisId, selectedText, surface, lemma, partOfSpeech, phoneticUk, phoneticUs, definitionZh, contextMeaningZh, isInVocabulary, canAddVocabulary, canOpenDetail,
)

/**
 * The text, translation, explanation and structure label stay fixed; only the favourite state and
 * the two permission flags can change.
 */
fun PhraseOrSentence.copy(
    isFavorited: Boolean = this.isFavorited,
    canFavoriteExample: Boolean = this.canFavoriteExample,
    canOpenDetail: Boolean = this.canOpenDetail,
): PhraseOrSentence = PhraseOrSentence(
    analysisId, selectedText, translationZh, briefExplanationZh, structureLabel, isFavorited, canFavoriteExample, canOpenDetail,
)

/**
 * Six of the 22 settings can be changed here: audio speed, mode, accent and gender, the custom
 * highlight colour list and the selected highlight colour. Display, font, spacing, pronunciation
 * and key-word options come from the receiver. Unlike ArticleReadingUiState.copy,
 * audioPlaybackMode here takes a non-null value.
 */
fun ReadingSettings.copy(
    audioPlaybackSpeed: Float = this.audioPlaybackSpeed,
    audioPlaybackMode: ReadingAudioPlaybackMode = this.audioPlaybackMode,
    customHighlightColors: List<*> = this.customHighlightColors,
    audioAccent: ReadingAudioAccent = this.audioAccent,
    audioGender: ReadingAudioGender = this.audioGender,
    selectedHighlightColor: Int = this.selectedHighlightColor,
): ReadingSettings = ReadingSettings(
    contentDisplayMode, showAllParagraphTranslations, englishFontSize, chineseFollowsEnglish, chineseFontSize, lineSpacing, autoScrollWhilePlaying, singleTapWordSelection, keyWordTag, autoPlayAudio, audioPlaybackSpeed, audioPlaybackMode, audioAccent, audioGender, wordPronunciationSpeed, autoPlayWordPronunciation, customHighlightColors, selectedHighlightColor, showKeyWordUnderline, keyWordHighlightColor, boldFavoriteWords, favoriteWordColor,
)

/**
 * Only playbackMode and the two player visibility flags can be replaced. The article fields,
 * playing state, position, duration, speed and sleep timer are carried over among the 14
 * constructor slots.
 */
fun ReadingAudioPlayerState.copy(
    playbackMode: ReadingAudioPlaybackMode = this.playbackMode,
    showArticlePlayer: Boolean = this.showArticlePlayer,
    showDockedPlayer: Boolean = this.showDockedPlayer,
): ReadingAudioPlayerState = ReadingAudioPlayerState(
    articleId, titleEn, titleZh, coverUrl, showArticlePlayer, showDockedPlayer, isPlaying, positionMs, durationMs, simulateMode, playbackSpeed, playbackMode, sleepTimerMinutes, sleepTimerRemainingMs,
)
