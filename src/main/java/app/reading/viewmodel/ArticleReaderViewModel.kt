/*
 * Drives an article reader screen. It loads the article and builds the keyword list, tracks a text
 * selection and its explanation panel, saves vocabulary, favourite sentences and annotations,
 * stores reading progress, and ties a shared audio player to sentence and word highlighting. All
 * screen state sits in one MutableStateFlow that is only ever replaced through copy, and one-shot
 * actions go out through a buffered channel. Background work runs in viewModelScope jobs kept in
 * fields, so a reload can cancel them. keywordGeneration lets late keyword results be dropped.
 * Player position callbacks reach updateHighlightForPosition, which is gated by timestamps and
 * by a pinned pendingHighlight.
 */
package app.reading.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import adsdk.util.DebugUtils
import app.account.AccountSessionManager
import app.reader.selection.SelectionExplainer
import app.reader.selection.WordValidator
import app.preview2.FavoriteSentenceRepository
import app.reading.article.MultiActionLambda2
import app.reading.model.AnalysisKeyTermItem
import app.reading.model.ArticleDetailUiModel
import app.reading.model.ArticleLocateRequest
import app.reading.model.ArticleParagraphUiModel
import app.reading.model.ArticleSentenceUiModel
import app.reading.model.KeyWordSidebarItem
import app.reading.model.LoadState
import app.reading.model.OpenVocabularyDetail
import app.reading.model.ParagraphAnalysisUiModel
import app.reading.model.PhraseOrSentence
import app.reading.model.ReadingAudioAccent
import app.reading.model.ReadingAudioGender
import app.reading.model.ReadingWordTag
import app.reading.model.SelectionAnchorUi
import app.reading.model.SelectionPanelState
import app.reading.model.SelectionResult
import app.reading.model.ShowMessage
import app.reading.model.UiAction
import app.article.KeyWordMatch
import app.reading.model.WordHintUiModel
import app.reading.model.WordUiModel
import app.pay3.ReadingPayManager
import app.pay3.UnlockError
import app.preview2.ReadingLocalStore
import app.reading.sync.ArticleProgressSaveTask
import app.reading.sync.FavoriteSentenceDelete
import app.reading.sync.ReadingRepository
import app.reading.sync.ReadingRepository2
import app.reading.sync.deleteVocabularyItem
import app.reading.sync.findVocabularyByContext
import app.reading.sync.findVocabularyByLemma
import app.reading.sync.getVocabularyById
import app.reading.sync.loadFavoriteSentence
import app.reading.sync.saveVocabularyItemTransaction
import app.util.getAccentAudioLength
import app.util.getPhoneticText
import app.util.hasAccentExamples
import app.util.hasUsageExamples
import app.util.pickPhoneticSource
import com.zaltabex.module_reading.data.local.ArticleProgressLocal
import com.zaltabex.module_reading.data.local.DailyLearningLocal
import com.zaltabex.module_reading.data.local.LocalFavoriteSentenceItem
import com.zaltabex.module_reading.data.local.LocalVocabularyItem
import com.zaltabex.module_reading.data.local.ReadingLocalSnapshot
import com.zaltabex.module_reading.data.local.room.ArticleAnnotationEntity
import com.zaltabex.module_reading.data.local.room.ArticleAnnotationWithNote
import com.zaltabex.module_reading.data.local.room.LearningMappersKt
import com.zaltabex.module_reading.data.local.room.VocabularyEntity
import app.draft.AppDraftWord
import com.zaltabex.module_reading.model.ReadingSettings
import com.zaltabex.module_reading.ui.article.reader.PlaybackSpeeds
import base.ProgressSubscription
import com.zaltabex.module_reading.ui.article.reader.ReaderAnnotationState
import com.zaltabex.module_reading.ui.article.reader.ReadingAudioController
import com.zaltabex.module_reading.ui.article.reader.ReadingAudioPlaybackMode
import com.zaltabex.module_reading.ui.article.reader.ReadingAudioPlayerState
import com.zaltabex.module_reading.ui.article.reader.ReadingMark
import com.zaltabex.module_reading.ui.article.reader.TextSelection
import com.zaltabex.module_reading.ui.article.reader.WordClick
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import java.util.Locale

/**
 * Owns the reader timeline, audio playback state, and vocabulary-related actions.
 */
class ArticleReaderViewModel(
    application: Application,
    @JvmField val articleId: String,
    val locateRequest: ArticleLocateRequest?,
    startWithHighlightSync: Boolean,
) : AndroidViewModel(application) {

    @JvmField
    var pendingEvent: UiAction? = null
    var lastHighlightUpdateAt = 0L
    /**
     * Wall-clock time in ms before which updateHighlightForPosition ignores calls that are not forced.
     * resetReader sets it 800 ms ahead.
     */
    var suppressHighlightUntilMs = 0L
    @JvmField
    var pendingSeekLockUntilMs = 0L
    @JvmField
    var pendingSeekMs: Long? = null
    /**
     * When set, updateHighlightForPosition keeps this sentence and word highlighted until the playback position
     * reaches untilPositionMs, then clears the field.
     */
    var pendingHighlight: PinnedWordHighlight? = null
    /**
     * Key of the selection whose explanation is loading. A repeated selection with the same key is
     * ignored while the panel is still loading, and dismissSelectionPanel resets it.
     */
    var pendingSelectionKey: String? = null
    var keywordJob: Job? = null
    @JvmField
    var currentSentence: SelectionContext? = null
    /**
     * True only when onTextSelected paused this article's playback. resumeAfterSelection resumes
     * playback only in that case and resets the flag.
     */
    var pausedBySelection = false
    var hintJob: Job? = null
    /**
     * Incremented by reloadKeywords. explainWord and the hint load capture the value at start and
     * discard their results if it has moved on since.
     */
    var keywordGeneration = 0
    var loadJob: Job? = null
    var progressSaveJob: Job? = null
    var annotationJob: Job? = null
    /**
     * Latest scroll position waiting to be stored. persistProgress does nothing while it is null.
     */
    var pendingProgress: ScrollPosition? = null

    val settingsRepository = ReadingRepository2.getInstance(application)
    val selectionExplainer by lazy { SelectionExplainer(application) }
    val dictionaryRepository by lazy { FavoriteSentenceRepository.getInstance(application) }
    val vocabularyRepository by lazy { ReadingRepository.getInstance(application) }
    val localStore = ReadingLocalStore.getInstance(application)
    val readerController: ReadingAudioController = ReadingAudioController.Companion.getInstance(application)
    val payManager = ReadingPayManager.getInstance(application)

    /**
     * A buffered channel lets emitSideEffect's launched sends complete without waiting for a
     * collector. receiveAsFlow hands each action to a single collector once.
     */
    private val _sideEffects = Channel<UiAction>(Channel.BUFFERED)
    val sideEffects = _sideEffects.receiveAsFlow()

    /** The side-effect channel itself, for senders that suspend until it has room. */
    internal val sideEffectChannel: Channel<UiAction> get() = _sideEffects

    /**
     * Initial state: no article, IDLE load state, settings as stored, and playback speed
     * normalized the same way as the player's. Sentence and word indexes of -1 mean nothing is
     * highlighted.
     */
    @JvmField
    val readerState: MutableStateFlow<ArticleReadingUiState> = settingsRepository.settingsStore.getSettings().let { settings ->
        MutableStateFlow(
            ArticleReadingUiState(
                null, LoadState.IDLE, null, null, settings, false, false, false, false,
                0.0F, 0L, 0L, false,
                PlaybackSpeeds.nearestSpeed(settingsRepository.settingsStore.getSettings().audioPlaybackSpeed),
                ReadingAudioPlaybackMode.FULL_PLAY, null, 0L, null, emptySelectionPanel(), emptyList<Any>(), null, 0,
                0.0F, -1, -1, emptyList<Any>(), -1, emptyList<Any>(), false, emptyList<Any>(), emptyMap<Any, Any>(),
            ),
        )
    }
    @JvmField
    val readerStateFlow: StateFlow<ArticleReadingUiState> = readerState.asStateFlow()

    /**
     * Highlight sync starts on if the caller asked for it or the stored settings have followAudio
     * set.
     */
    var highlightSyncEnabled = startWithHighlightSync || settingsRepository.settingsStore.getSettings().autoScrollWhilePlaying

    /**
     * Set when the reader was opened to play at once; cleared the first time the screen sees the
     * article loaded, which then starts playback from the beginning.
     */
    @JvmField
    var autoScroll = startWithHighlightSync
    /**
     * Flat list of marks from all audio sentences, sorted by startMs in updateAudioVoice.
     * updateHighlightForPosition returns at once while the list is empty.
     */
    var marks: List<ReadingMark> = emptyList()
    /**
     * Copies of the highlighted indexes that are also stored in the state.
     * updateHighlightForPosition compares against these copies, and they are always written
     * together with the state in setHighlight.
     */
    var currentHighlightSentenceIndex = -1
    var currentHighlightWordIndex = -1

    /**
     * The observers are launched before reloadArticle, so they are already collecting when the
     * first load starts writing state.
     */
    init {
        viewModelScope.launch { observeArticle(this@ArticleReaderViewModel) }
        viewModelScope.launch { observeAnnotations(this@ArticleReaderViewModel) }
        viewModelScope.launch { observeSettings(this@ArticleReaderViewModel) }
        readerController.setPlaybackSpeed(
            PlaybackSpeeds.nearestSpeed(settingsRepository.settingsStore.getSettings().audioPlaybackSpeed),
        )
        // The listener is paired with articleId, so onCleared removes it only while this article
        // still owns it. Every position update (MultiActionLambda2 kind 2) stores the audio
        // progress and goes to updateHighlightForPosition without forcing, a pending seek target
        // taking priority until playback reaches it.
        readerController.playbackProgressListener = ProgressSubscription(articleId, MultiActionLambda2(this, 2))
        viewModelScope.launch { observePlayerState(this@ArticleReaderViewModel) }
        viewModelScope.launch { observePlaybackPosition(this@ArticleReaderViewModel) }
        viewModelScope.launch { observePlayerEvents(this@ArticleReaderViewModel) }
        // Reattach the shared player to this reader when it already belongs to this article.
        val playerState = playerStateOf(readerController)
        val current = playerState.value
        // The player is claimed for this reader only when it already holds this article and is
        // attached, showing in the mini player, or playing. Claiming it hides the mini player.
        if (current.articleId == articleId && (current.showArticlePlayer || current.showDockedPlayer || current.isPlaying)) {
            playerState.update { it.copy(showArticlePlayer = true, showDockedPlayer = false) }
        }
        viewModelScope.launch { observeVocabulary(this@ArticleReaderViewModel) }
        viewModelScope.launch { observeFavoriteSentences(this@ArticleReaderViewModel) }
        viewModelScope.launch { ContentPrefetcher(this@ArticleReaderViewModel).run() }
        reloadArticle()
    }

    /**
     * Builds one KeyWordSidebarItem per keyword, in keyword order. Each keyword is linked to its earliest
     * occurrence and marked saved when its lowercased lemma is in the article's vocabulary.
     */
    suspend fun buildSentenceItems(
        article: ArticleDetailUiModel,
        keywords: List<WordHintUiModel>,
        occurrences: List<KeyWordMatch>,
        mode: ReadingWordTag,
    ): List<KeyWordSidebarItem> {
        // Lemmas are lowercased with Locale.ROOT, so the saved check ignores case in the same way
        // on every device locale.
        val savedLemmas = listVocabulary(article.id)
            .map { it.lemma.lowercase(Locale.ROOT) }
            .toSet()
        // First occurrence of each keyword, by sentence order.
        val firstOccurrences = occurrences
            .groupBy { it.hintIndex }
            .mapValues { (_, list) -> list.minBy { it.sentenceIndex } }
        // The index into keywords is matched against an occurrence's hintIndex. For example, if
        // keyword 2 occurs in sentences 5 and 3, sentence 3 is used.
        return keywords.mapIndexed { index, keyword ->
            val lemma = keyword.orgWord.ifBlank { keyword.word }.lowercase(Locale.ROOT)
            val occurrence = firstOccurrences[index]
            val sentence = if (occurrence != null) {
                sentencesOf(article).getOrNull(occurrence.sentenceIndex)
            } else {
                null
            }
            // In ARTICLE mode the meaning is left blank and the word is unresolved, which makes it
            // a candidate for loadSentenceAnnotations. In other modes the keyword's own meaning is
            // used and the word counts as resolved.
            val contextMeaning = if (mode == ReadingWordTag.ARTICLE) "" else keyword.definitionZh
            val phonetic = formatPhonetic(keyword.phonetic)
            val resolved = mode != ReadingWordTag.ARTICLE
            val saved = savedLemmas.contains(lemma)
            // An occurrence range is inclusive and is turned into start plus an exclusive end:
            // 4..8 gives start 4 and end 9. Without an occurrence both are -1.
            val start = occurrence?.range?.first ?: -1
            val end = occurrence?.range?.let { it.last + 1 } ?: -1
            KeyWordSidebarItem(
                index, keyword.word, lemma, phonetic, "", contextMeaning, "", false, resolved, saved,
                sentence?.id ?: "", sentence?.paragraphId ?: "", sentence?.textEn ?: "",
                sentence?.textZh ?: "", start, end,
            )
        }
    }

    /**
     * Fetches a context meaning for one word and writes it into the word list, then marks the word
     * as no longer loading and as resolved.
     */
    suspend fun explainWord(
        article: ArticleDetailUiModel,
        word: KeyWordSidebarItem,
        mode: ReadingWordTag,
        generation: Int,
    ) {
        val sentence = sentencesOf(article).firstOrNull { it.id == word.sentenceId }
        val start = word.selectionStart
        // The stored offsets are used only if they form a non-empty span inside the word's own
        // sentence text.
        val match = if (sentence != null && start >= 0 && word.selectionEnd > start && word.selectionEnd <= sentence.textEn.length) {
            Triple(sentence, start, word.selectionEnd)
        } else {
            // Fall back to the first sentence that contains the word.
            val text = word.word.trim()
            if (text.isBlank()) {
                null
            } else {
                // Otherwise the first sentence containing the word, ignoring case, is used. "Run"
                // found at index 10 gives the span 10 to 13.
                sentencesOf(article).firstNotNullOfOrNull { candidate ->
                    val index = candidate.textEn.indexOf(text, ignoreCase = true)
                    if (index >= 0) Triple(candidate, index, index + text.length) else null
                }
            }
        }
        // If the word cannot be found it is still marked resolved, so later hint loads do not pick
        // it up again.
        if (match == null) {
            updateWords { if (it.hintIndex == word.hintIndex) it.copy(definitionLoading = false, explainLoaded = true) else it }
            return
        }
        val (matchedSentence, matchStart, matchEnd) = match
        val text = matchedSentence.textEn.substring(matchStart, matchEnd)
        // A failed explanation becomes null, which keeps the word's existing definition.
        val result = selectionExplainer.explain(matchStart, matchEnd, article, matchedSentence, text) { _ -> }.getOrNull()
        // Drop results that belong to an older keyword load.
        if (keywordGeneration == generation) {
            if (readerState.value.settings.keyWordTag == mode) {
                if (readerState.value.article?.id == article.id) {
                    updateWords {
                        if (it.hintIndex == word.hintIndex) {
                            it.copy(
                                definitionLoading = false,
                                explainLoaded = true,
                                definitionZh = (result as? WordUiModel)?.contextMeaningZh ?: it.definitionZh,
                            )
                        } else {
                            it
                        }
                    }
                }
            }
        }
    }

    /**
     * Wraps a phonetic in slashes unless it already begins and ends with one. "həˈləʊ" becomes
     * "/həˈləʊ/" and a blank value becomes "".
     */
    fun formatPhonetic(phonetic: String): String {
        val trimmed = phonetic.trim()
        if (trimmed.isBlank()) {
            return ""
        }
        return if (!trimmed.startsWith("/") || !trimmed.endsWith("/")) "/$trimmed/" else trimmed
    }

    /**
     * Only records the seek target and a highlight lock 1.5 s ahead; it does not move the player
     * itself.
     */
    fun seekTo(positionMs: Long) {
        pendingSeekMs = positionMs
        pendingSeekLockUntilMs = System.currentTimeMillis() + 1500L
    }

    /**
     * Builds a favourite-sentence item for the current selection. With draftOnly it returns the
     * item encoded without storing it; otherwise it stores the item and returns its id. It returns
     * null when there is no article or selection.
     */
    suspend fun saveSelectedFavoriteSentence(draftOnly: Boolean): String? {
        val article = readerState.value.article ?: return null
        val selection = currentSentence ?: return null
        val paragraph = paragraphsOf(article).firstOrNull { it.paragraphId == selection.paragraphId }
        // When the paragraph is missing or blank, the selected sentence's English text stands in
        // for it.
        val paragraphEn = (paragraph?.textEn ?: "").ifBlank { selection.textEn }
        val paragraphZh = paragraph?.textZh ?: ""
        var translation = (readerState.value.selectionPanel.result as? PhraseOrSentence)?.translationZh ?: ""
        val selectedText = selection.selectedText.trim()
        // With no translation from the panel, the sentence's Chinese text is used only when the
        // whole sentence was selected. A partial selection gets an empty translation.
        if (translation.isBlank()) {
            translation = if (selectedText == selection.textEn.trim()) selection.textZh else ""
        }
        val length = selectedText.length
        // The id comes from the article, sentence and range, so saving the same span again
        // produces the same id.
        val id = FavoriteSentenceRepository.buildFavoriteSentenceKey(article.id, selection.sentenceId, selection.selectionStartInSentence, selection.selectionEndInSentence)
        val title = article.titleZh.ifBlank { article.titleEn }
        val item = LocalFavoriteSentenceItem(
            id, article.id, selection.paragraphId, selection.sentenceId, selectedText, translation,
            paragraphEn, paragraphZh, title, selectedText, 0, length,
        )
        val saved = if (draftOnly) {
            item
        } else {
            val store = vocabularyRepository
            withContext(Dispatchers.IO) { store.loadFavoriteSentence(item) }
        }
        // Runs in draft mode too, so the panel's favourite state is re-read after every call.
        refreshSelectionState()
        return if (draftOnly) encodeDraft(saved) else saved.id
    }

    /**
     * Builds a vocabulary item from a keyword word. Unless draftOnly is set, it stores the item on
     * the IO dispatcher and returns what the store returns.
     */
    suspend fun saveWordVocabulary(word: KeyWordSidebarItem, draftOnly: Boolean): LocalVocabularyItem? {
        val article = readerState.value.article ?: return null
        val lemma = word.lemma.ifBlank { word.word.lowercase(Locale.ROOT) }
        // Words without a sentence use "keyword" as their sentence id, so their vocabulary id
        // stays stable between calls.
        val sentenceId = word.sentenceId.ifBlank { "keyword" }
        val id = vocabularyId(lemma, article.id, sentenceId)
        val title = article.titleZh.ifBlank { article.titleEn }
        val meaning = word.definitionZh.ifBlank { word.contextMeaningZh }
        val item = LocalVocabularyItem(
            id, word.word, lemma, article.id, word.paragraphId, sentenceId, word.sourceSentenceEn, word.sourceSentenceZh,
            title, meaning,
        )
        if (draftOnly) {
            return item
        }
        val store = vocabularyRepository
        return withContext(Dispatchers.IO) { store.saveVocabularyItemTransaction(item) }
    }

    /**
     * Builds the annotation for the current selection. It returns null unless start to end (end
     * exclusive) lies inside the sentence text and that substring equals the selected text,
     * ignoring case.
     */
    fun buildSelectionAnnotation(): ArticleAnnotationEntity? {
        val article = readerState.value.article ?: return null
        val selection = currentSentence ?: return null
        val start = selection.selectionStartInSentence
        if (start < 0) return null
        val end = selection.selectionEndInSentence
        if (end <= start) return null
        val textEn = selection.textEn
        if (end > textEn.length) return null
        val selectedText = textEn.substring(start, end)
        if (!selectedText.equals(selection.selectedText, ignoreCase = true)) {
            return null
        }
        // Reuses an annotation on the same sentence whose range, resolved against the current
        // text, equals start until end. Its id, colour and target link carry over.
        val existing = annotationsOf(readerState.value).firstOrNull { note: ArticleAnnotationWithNote ->
            val annotation = note.annotation
            annotation.sentenceId == selection.sentenceId &&
                DebugUtils.findSelectionRange(
                    annotation.startOffset,
                    annotation.endOffset,
                    textEn,
                    annotation.sourceSentenceEn,
                    annotation.selectedText,
                ) == (start until end)
        }?.annotation
        val ownerUid = AccountSessionManager.instance.currentSession().ownerUid
        val id = existing?.id
            ?: "annotation:${FavoriteSentenceRepository.buildFavoriteSentenceKey(article.id, selection.sentenceId, start, end)}"
        return ArticleAnnotationEntity(
            ownerUid,
            id,
            article.id,
            article.contentVersion,
            selection.paragraphId,
            selection.sentenceId,
            selection.selectionStartInSentence,
            selection.selectionEndInSentence,
            selectedText,
            selection.textEn,
            existing?.color ?: 0,
            existing?.targetType ?: "",
            existing?.targetId ?: "",
            existing?.highlightedAtEpochMs ?: 0L,
        )
    }

    /**
     * Like saveSelectedFavoriteSentence, but it builds a vocabulary item from the panel's word
     * result, falling back to the raw selection for anything blank.
     */
    suspend fun saveSelectedVocabulary(draftOnly: Boolean): String? {
        val article = readerState.value.article ?: return null
        val selection = currentSentence ?: return null
        val result = readerState.value.selectionPanel.result as? WordUiModel
        val word = result?.surface?.takeIf { it.isNotBlank() } ?: selection.selectedText
        val lemma = result?.lemma?.takeIf { it.isNotBlank() } ?: word.lowercase(Locale.ROOT)
        // The context meaning is preferred, then the dictionary meaning, then an empty string.
        val meaning = result?.contextMeaningZh?.takeIf { it.isNotBlank() } ?: result?.definitionZh ?: ""
        val id = vocabularyId(lemma, article.id, selection.sentenceId)
        val title = article.titleZh.ifBlank { article.titleEn }
        val item = LocalVocabularyItem(
            id, word, lemma, article.id, selection.paragraphId, selection.sentenceId, selection.textEn,
            selection.textZh, title, meaning,
        )
        val saved = if (draftOnly) {
            item
        } else {
            val store = vocabularyRepository
            withContext(Dispatchers.IO) { store.saveVocabularyItemTransaction(item) }
        }
        refreshSelectionState()
        return if (draftOnly) encodeDraft(saved) else saved.id
    }

    /**
     * Stores the chosen voice, then rebuilds the audio sentences, marks and duration for the voice
     * that can actually be played, reloads the player, and returns to the same relative position.
     */
    fun updateAudioVoice(accent: ReadingAudioAccent, gender: ReadingAudioGender) {
        val repository = settingsRepository
        val settings = repository.settingsStore.getSettings().copy(audioAccent = accent, audioGender = gender)
        repository.updateSettings(settings)
        val article = readerState.value.article
        if (article == null) {
            readerState.update { it.copy(settings = settings) }
            return
        }
        // UK falls back to US when the article has no UK audio. Gender becomes FEMALE unless MALE
        // was asked for and exists for the resolved accent.
        val resolvedAccent = if (accent == ReadingAudioAccent.UK && !hasUsageExamples(article)) {
            ReadingAudioAccent.US
        } else {
            accent
        }
        val controller = readerController
        // The play state is read before load, because reloading the player would change it.
        val wasPlaying = playerStateOf(controller).value.isPlaying
        val resolvedGender = if (gender != ReadingAudioGender.MALE || !hasAccentExamples(article, resolvedAccent)) {
            ReadingAudioGender.FEMALE
        } else {
            gender
        }
        val progress = readerState.value.audioProgress
        // Word timings already loaded for the previous voice are kept per sentence.
        val previousTimings = readerSentencesOf(readerState.value).associate { it.index to it.keyTermRanges }
        val audioSentences = sentencesOf(article)
            .map { pickPhoneticSource(it, resolvedAccent, resolvedGender) }
            .map {
                ReaderAnnotationState(
                    it.globalIndex, it.textEn, it.textZh, it.audioStartMs, it.audioEndMs.coerceAtLeast(it.audioStartMs),
                    it.words, it.keyTermRanges,
                )
            }
            .map { ReaderAnnotationState.withKeyTermRanges(it, previousTimings[it.index] ?: it.keyTermRanges) }
        marks = if (audioSentences.isEmpty()) {
            emptyList()
        } else {
            // Marks from every sentence are merged and sorted by start time, because updateHighlightForPosition
            // scans them in time order.
            val all = ArrayList<ReadingMark>()
            for (sentence in audioSentences) {
                all.addAll(marksOf(sentence))
            }
            all.sortedWith(compareBy { it.startMs })
        }
        // The variant's duration is preferred, then the last sentence's end, then 0.
        val duration = getAccentAudioLength(article, resolvedAccent, resolvedGender).takeIf { it > 0L }
            ?: audioSentences.lastOrNull()?.endMs
            ?: 0L
        readerState.update {
            it.copy(
                settings = settings,
                audioDurationMs = duration,
                highlightSentenceIndex = -1,
                highlightWordIndex = -1,
                readerSentences = audioSentences,
            )
        }
        readerController.loadArticle(
            article.id,
            getPhoneticText(article, resolvedAccent, resolvedGender),
            article.titleEn,
            article.titleZh,
            article.coverUrl,
            ArrayList(audioSentences),
            duration,
            article.primaryCategoryCode,
        )
        // The previous progress fraction is mapped onto the new duration: 0.25 of 120000 ms gives
        // a seek to 30000 ms. The player keeps playing only if it was already playing.
        val seekPosition = (progress.coerceIn(0.0F, 1.0F) * duration).toLong()
        if (wasPlaying) {
            controller.seekToWithCallback(seekPosition, null)
        } else {
            controller.seekToPosition(seekPosition)
        }
    }

    /**
     * Returns a copy of the panel result with its saved or favourited flag looked up again and
     * marked as known. The when covers both result kinds.
     */
    suspend fun refreshSelectionSavedState(result: SelectionResult): SelectionResult = when (result) {
        is WordUiModel -> result.copy(
            isInVocabulary = findVocabularyForSelection(result) != null,
            canOpenDetail = true,
            canAddVocabulary = true,
        )
        is PhraseOrSentence -> result.copy(
            isFavorited = findSelectedFavoriteSentenceId() != null,
            canOpenDetail = true,
            canFavoriteExample = true,
        )
        else -> result
    }

    /**
     * The only place highlight indexes change. It updates the copies, the throttle timestamp and
     * the state together.
     */
    fun setHighlight(sentenceIndex: Int, wordIndex: Int) {
        currentHighlightSentenceIndex = sentenceIndex
        currentHighlightWordIndex = wordIndex
        lastHighlightUpdateAt = System.currentTimeMillis()
        readerState.update { it.copy(highlightSentenceIndex = sentenceIndex, highlightWordIndex = wordIndex) }
    }

    /**
     * Returns early when both the copies and the state are already -1, so lastHighlightUpdateAt is
     * not touched without need.
     */
    fun clearHighlight() {
        if (currentHighlightSentenceIndex == -1 && currentHighlightWordIndex == -1) {
            val state = readerState.value
            if (state.highlightSentenceIndex == -1 && state.highlightWordIndex == -1) {
                return
            }
        }
        setHighlight(-1, -1)
    }

    /**
     * Looks first for the favourite sentence linked from the selection's annotation. If none
     * exists, it matches on article, sentence, text and range.
     */
    suspend fun findSelectedFavoriteSentenceId(): String? {
        val article = readerState.value.article ?: return null
        val selection = currentSentence ?: return null
        val targetId = buildSelectionAnnotation()
            ?.takeIf { it.targetType == "favorite_sentence" }
            ?.targetId
            ?.takeIf { it.isNotBlank() }
        if (targetId != null) {
            val existing = dictionaryRepository.queryFavoritesByKey(targetId)
            if (existing != null) {
                return existing.id
            }
        }
        return dictionaryRepository.findFavoriteSentence(
            article.id,
            selection.sentenceId,
            selection.selectedText,
            selection.selectionStartInSentence,
            selection.selectionEndInSentence,
            selection.textEn,
        )?.id
    }

    fun closeNoteEditor() {
        readerState.update { it.copy(noteEditor = null) }
        resumeAfterSelection()
    }

    suspend fun findSelectedVocabularyId(): String? {
        val result = readerState.value.selectionPanel.result
        return findVocabularyForSelection(result as? WordUiModel)?.id
    }

    /**
     * Clears the panel and counts up selectionResetCount, so each dismissal yields a state
     * different from the last. Playback resumes only if no note editor is still open.
     */
    fun dismissSelectionPanel() {
        pendingSelectionKey = null
        readerState.update {
            it.copy(selectionPanel = emptySelectionPanel(), selectionClearSignal = it.selectionClearSignal + 1)
        }
        if (readerState.value.noteEditor == null) {
            resumeAfterSelection()
        }
    }

    /**
     * Launched in viewModelScope so callers never suspend on the channel.
     */
    fun emitSideEffect(action: UiAction) {
        viewModelScope.launch { _sideEffects.send(action) }
    }

    /**
     * Returns the stored id if one exists, otherwise an encoded draft that has not been stored.
     */
    suspend fun resolveSelectedFavoriteSentence(): String? {
        return findSelectedFavoriteSentenceId() ?: saveSelectedFavoriteSentence(true)
    }

    /**
     * Reloads the player from the current state without rebuilding sentences. The accent is US
     * unless UK is set and available, and the gender is taken as stored.
     */
    fun reloadAudio() {
        val article = readerState.value.article ?: return
        val settings = readerState.value.settings
        val accent = if (settings.audioAccent != ReadingAudioAccent.UK || !hasUsageExamples(article)) {
            ReadingAudioAccent.US
        } else {
            ReadingAudioAccent.UK
        }
        val gender = readerState.value.settings.audioGender
        val sentences = readerSentencesOf(readerState.value)
        val duration = getAccentAudioLength(article, accent, gender).takeIf { it > 0L }
            ?: sentences.lastOrNull()?.endMs
            ?: 0L
        readerController.loadArticle(
            article.id,
            getPhoneticText(article, accent, gender),
            article.titleEn,
            article.titleZh,
            article.coverUrl,
            ArrayList(sentences),
            duration,
            article.primaryCategoryCode,
        )
    }

    /**
     * Starts at most one hint job at a time, for words that are neither resolved nor loading. The
     * current generation and mode are captured so stale results can be dropped.
     */
    fun loadSentenceAnnotations() {
        val running = hintJob
        if (running != null && running.isActive) {
            return
        }
        val article = readerState.value.article ?: return
        val mode = readerState.value.settings.keyWordTag
        val generation = keywordGeneration
        val pending = wordsOf(readerState.value).filter { !it.explainLoaded && !it.definitionLoading }
        if (pending.isEmpty()) {
            return
        }
        val indexes = pending.map { it.hintIndex }.toSet()
        hintJob = viewModelScope.launch {
            with(SelectionApplier(this@ArticleReaderViewModel, generation, indexes, pending, article, mode)) {
                applySelection()
            }
        }
    }

    suspend fun resolveSelectedVocabulary(): String? {
        return findSelectedVocabularyId() ?: saveSelectedVocabulary(true)
    }

    /**
     * Returns the id of the vocabulary item with this lemma in the article. Otherwise it returns
     * an encoded draft, or null without an article.
     */
    suspend fun resolveWordVocabulary(word: KeyWordSidebarItem): String? {
        val article = readerState.value.article ?: return null
        val existing = vocabularyRepository.findVocabularyByLemma(word.lemma, article.id)
        existing?.id?.let { return it }
        val item = saveWordVocabulary(word, true)
        return if (item != null) encodeDraft(item) else null
    }

    /**
     * Finds the vocabulary item for the selection in three steps: the item the annotation links
     * to, then a lemma match in the same sentence, then a case-insensitive word match in the same
     * sentence.
     */
    suspend fun findVocabularyForSelection(result: WordUiModel?): LocalVocabularyItem? {
        val article = readerState.value.article ?: return null
        val selection = currentSentence ?: return null
        val targetId = buildSelectionAnnotation()
            ?.takeIf { it.targetType == "vocabulary" }
            ?.targetId
            ?.takeIf { it.isNotBlank() }
        if (targetId != null) {
            val linked = vocabularyRepository.getVocabularyById(targetId)
            if (linked != null) {
                return linked
            }
        }
        // The panel's lemma is preferred; otherwise the lowercased selected text is used.
        val lemma = result?.lemma?.takeIf { it.isNotBlank() } ?: selection.selectedText.lowercase(Locale.ROOT)
        val store = vocabularyRepository
        val byLemma = withContext(Dispatchers.IO) {
            store.findVocabularyByContext(lemma, article.id, selection.sentenceId)
        }
        if (byLemma != null) {
            return byLemma
        }
        return listVocabulary(article.id).firstOrNull {
            it.sentenceId == selection.sentenceId && it.surface.equals(selection.selectedText, ignoreCase = true)
        }
    }

    /**
     * Needs a loaded article and does not start a second sync while one is active.
     */
    fun startSentenceTranslation() {
        val article = readerState.value.article ?: return
        val running = annotationJob
        if (running != null && running.isActive) {
            return
        }
        annotationJob = viewModelScope.launch { ArticleUpdater(this@ArticleReaderViewModel, article).update() }
    }

    /**
     * Maps a playback position to a sentence and word and highlights them. force skips the
     * suppression window and the 80 ms throttle.
     */
    fun updateHighlightForPosition(positionMs: Long, force: Boolean) {
        if (marks.isEmpty()) {
            return
        }
        val sentences = readerSentencesOf(readerState.value)
        val pending = pendingHighlight
        // A pinned highlight wins until playback passes untilPositionMs. After that it is dropped
        // and normal lookup takes over.
        if (pending != null) {
            if (positionMs < pending.endMs) {
                if (!force && System.currentTimeMillis() < suppressHighlightUntilMs) {
                    return
                }
                if (pending.sentenceIndex != currentHighlightSentenceIndex ||
                    pending.wordIndex != currentHighlightWordIndex
                ) {
                    setHighlight(pending.sentenceIndex, pending.wordIndex)
                }
                return
            }
            pendingHighlight = null
        }
        if (!force && System.currentTimeMillis() < suppressHighlightUntilMs) {
            return
        }
        val firstMark = marks.firstOrNull()
        // Before the first mark, the highlight is cleared.
        if (positionMs < (firstMark?.startMs ?: 0L)) {
            clearHighlight()
            return
        }
        // Mark under the position; in a gap, the closer neighbour within the same sentence.
        var mark: ReadingMark? = null
        val list = marks
        if (list.isNotEmpty()) {
            val position = positionMs.coerceAtLeast(0L)
            val current = list.firstOrNull { position >= it.startMs && position < it.endMs }
            if (current == null) {
                val previous = list.lastOrNull { it.startMs <= position }
                if (previous != null) {
                    // In a gap between marks of the same sentence, the nearer one by midpoint is
                    // chosen. With marks at 1000–1400 and 1600–2000, a position of 1450 is below
                    // the midpoint 1500 and gives the first mark, while 1550 gives the second.
                    // Across sentences, or after the last mark, the previous mark is kept.
                    val next = list.firstOrNull { it.startMs > position }
                    mark = if (next == null ||
                        previous.sentId != next.sentId ||
                        position < (previous.endMs + next.startMs) / 2
                    ) {
                        previous
                    } else {
                        next
                    }
                }
            } else {
                mark = current
            }
        }
        if (mark == null) {
            return
        }
        // Sentences are matched by their start time stamp.
        val sentenceIndex = sentences.indexOfFirst { sentence ->
            val seconds = sentence.startMs / 1000.0
            val minutes = (seconds / 60).toInt()
            String.format("%02d:%05.2f", minutes, seconds - minutes * 60) == mark.sentenceStamp
        }
        if (sentenceIndex < 0) {
            return
        }
        val now = System.currentTimeMillis()
        val wordIndex = mark.wordIndex
        val unchanged = sentenceIndex == currentHighlightSentenceIndex && wordIndex == currentHighlightWordIndex
        // An unchanged highlight is rewritten at most once every 80 ms unless forced.
        if (!force && unchanged && now - lastHighlightUpdateAt < 80L) {
            return
        }
        setHighlight(sentenceIndex, wordIndex)
    }

    /**
     * Cancels load, annotation, keyword and hint jobs before starting a new load, so old work
     * cannot write into the new article's state.
     */
    fun reloadArticle() {
        loadJob?.cancel()
        annotationJob?.cancel()
        keywordJob?.cancel()
        hintJob?.cancel()
        loadJob = viewModelScope.launch { ArticleLoader(this@ArticleReaderViewModel).run() }
    }

    fun saveAnnotation(entity: ArticleAnnotationEntity) {
        val article = readerState.value.article ?: return
        val sentence = sentencesOf(article).firstOrNull { it.id == entity.sentenceId }
        // "__title__" marks the article title, whose texts come from the article rather than from
        // a sentence.
        val isTitle = entity.sentenceId == "__title__"
        val textZh = sentence?.textZh ?: if (isTitle) article.titleZh else ""
        val panel = readerState.value.selectionPanel
        // The panel result is passed on only when the panel shows this same annotation.
        val result = if (panel.result != null && panel.annotationId == entity.id) panel.result else null
        val textEn = sentence?.textEn ?: if (isTitle) article.titleEn else ""
        val rangeValid = DebugUtils.findSelectionRange(
            entity.startOffset,
            entity.endOffset,
            textEn,
            entity.sourceSentenceEn,
            entity.selectedText,
        ) != null
        // A colourless annotation with a range that still resolves gets the default highlight
        // colour from settings.
        val toSave = if (entity.color == 0 && rangeValid) {
            entity.copy(color = settingsRepository.settingsStore.getSettings().selectedHighlightColor)
        } else {
            entity
        }
        viewModelScope.launch {
            AnnotationSaveJob(entity, result, this@ArticleReaderViewModel, article, textZh, toSave, rangeValid).run()
        }
    }

    /**
     * Handles a new text selection: it checks quota, records the selection context, pauses this
     * article's audio, opens a loading panel, and launches the explanation unless quota blocks it.
     */
    fun onTextSelected(selection: TextSelection) {
        val text = selection.selectedText.trim()
        if (text.isBlank()) {
            return
        }
        val isWord = WordValidator.isWord(text)
        // Words and phrases use separate quotas. If the network time is unavailable, a message is
        // shown and time is refreshed, and nothing else happens.
        val quotaStatus = if (isWord) payManager.getCountQuotaStatus() else payManager.getReadingQuotaStatus()
        if (quotaStatus == UnlockError.NETWORK_TIME_UNAVAILABLE) {
            emitSideEffect(ShowMessage("请联网后重试，以获取今日免费解析次数"))
            viewModelScope.launch { StatusRefresher(this@ArticleReaderViewModel).refresh() }
            return
        }
        val article = readerState.value.article ?: return
        val isTitle = selection.paragraphId == "__title__"
        val index = selection.sentenceIndex
        val sentence = if (isTitle) {
            ArticleSentenceUiModel(
                "__title__", "__title__", 0, -1, article.titleEn, article.titleZh, 0L, 0L, emptyList<Any>(), 0L, 0L,
                emptyList<Any>(), 0L, 0L, emptyList<Any>(), 0L, 0L, emptyList<Any>(), emptyList<Any>(), false, false, null,
            )
        } else {
            sentencesOf(article).getOrNull(index) ?: return
        }
        currentSentence = SelectionContext(
            selection.sentenceIndex,
            selection.selectionStartInSentence,
            sentence.paragraphId,
            sentence.id,
            sentence.textEn,
            sentence.textZh,
            selection.selectionEndInSentence,
            text,
        )
        // The key joins sentence index, range and text, for example "3:10-15:apple". It is used to
        // ignore repeats while loading.
        val key = "$index:${selection.selectionStartInSentence}-${selection.selectionEndInSentence}:$text"
        if (key == pendingSelectionKey && readerState.value.selectionPanel.loading) {
            return
        }
        val controller = readerController
        if (playerStateOf(controller).value.articleId == articleId && playerStateOf(controller).value.isPlaying) {
            pausedBySelection = true
            controller.togglePlayPause()
        }
        pendingSelectionKey = key
        readerState.update { state ->
            val annotationId = buildSelectionAnnotation()?.id ?: ""
            val anchor = selection.anchor
            state.copy(
                selectionPanel = SelectionPanelState(
                    annotationId, text, true, "", null, null,
                    SelectionAnchorUi(anchor.centerX, anchor.topY, anchor.bottomY),
                ),
            )
        }
        // Any non-null status here means the quota cannot be used, so the panel stops loading and
        // shows a message instead of an explanation. Highlighting and notes stay available.
        if (quotaStatus != null) {
            readerState.update {
                it.copy(
                    selectionPanel = it.selectionPanel.copy(
                        loading = false,
                        error = "解析额度已用完，仍可高亮和写备注",
                    ),
                )
            }
            return
        }
        viewModelScope.launch {
            ChapterLoadTask(this@ArticleReaderViewModel, article, sentence, text, selection, key, isWord).run()
        }
    }

    /**
     * Resolves or drafts the word's vocabulary entry, refreshes saved flags, and asks the screen
     * to open its detail. It returns false when no id could be made.
     */
    suspend fun openWordVocabulary(word: KeyWordSidebarItem): Boolean {
        val id = resolveWordVocabulary(word) ?: return false
        refreshSavedWords()
        emitSideEffect(OpenVocabularyDetail(id))
        return true
    }

    fun updateWords(transform: (KeyWordSidebarItem) -> KeyWordSidebarItem) {
        readerState.update { state -> state.copy(keyWordItems = wordsOf(state).map(transform)) }
    }

    /**
     * A change of word list mode rebuilds the keyword list after the new settings are saved.
     */
    fun updateSettings(settings: ReadingSettings) {
        val modeChanged = readerState.value.settings.keyWordTag != settings.keyWordTag
        readerState.update { it.copy(settings = settings) }
        settingsRepository.updateSettings(settings)
        if (modeChanged) {
            reloadKeywords()
        }
    }

    /**
     * The refreshed result is applied only if the panel still shows the same result, so a newer
     * selection is not overwritten.
     */
    suspend fun refreshSelectionState() {
        val result = readerState.value.selectionPanel.result ?: return
        val refreshed = refreshSelectionSavedState(result)
        readerState.update { state ->
            if (state.selectionPanel.result == result) {
                state.copy(selectionPanel = state.selectionPanel.copy(result = refreshed))
            } else {
                state
            }
        }
    }

    /**
     * Order matters: reload the player, drop any pinned highlight, suppress non-forced updates for
     * 800 ms, clear the highlight, then play from 0 and highlight from there with force.
     */
    fun resetReader() {
        reloadAudio()
        pendingHighlight = null
        suppressHighlightUntilMs = System.currentTimeMillis() + 800L
        seekTo(0L)
        clearHighlight()
        readerController.seekToWithCallback(0L) { updateHighlightForPosition(0L, true) }
    }

    /**
     * Re-reads the saved lemmas and updates every word's saved flag. The update is skipped if the
     * article changed in the meantime.
     */
    suspend fun refreshSavedWords() {
        val article = readerState.value.article ?: return
        val savedLemmas = listVocabulary(article.id)
            .map { it.lemma.lowercase(Locale.ROOT) }
            .toSet()
        readerState.update { state ->
            if (state.article?.id == article.id) {
                state.copy(
                    keyWordItems = wordsOf(state).map {
                        it.copy(isInVocabulary = savedLemmas.contains(it.lemma.lowercase(Locale.ROOT)))
                    },
                )
            } else {
                state
            }
        }
    }

    /**
     * The generation is bumped before the article check, so in-flight results are invalidated even
     * when no article is loaded. The list is emptied before the new load starts.
     */
    fun reloadKeywords() {
        keywordGeneration++
        keywordJob?.cancel()
        hintJob?.cancel()
        hintJob = null
        val article = readerState.value.article ?: return
        val mode = readerState.value.settings.keyWordTag
        readerState.update { it.copy(keyWordItems = emptyList<KeyWordSidebarItem>()) }
        keywordJob = viewModelScope.launch {
            with(SentenceLoadTask(this@ArticleReaderViewModel, article, mode)) { run() }
        }
    }

    fun setDefaultHighlightColor(color: Int) {
        // 0 is ignored, because colour 0 is what saveAnnotation treats as having no colour.
        if (color == 0) {
            return
        }
        updateSettings(settingsRepository.settingsStore.getSettings().copy(selectedHighlightColor = color))
    }

    /**
     * Resumes only playback that a selection paused, and only while the player still holds this
     * article. An unprepared player is prepared first and played when ready.
     */
    fun resumeAfterSelection() {
        if (!pausedBySelection) {
            return
        }
        pausedBySelection = false
        val controller = readerController
        if (playerStateOf(controller).value.articleId == articleId) {
            if (!playerStateOf(controller).value.isPlaying) {
                controller.togglePlayPause()
            }
        }
    }

    /**
     * Returns true when the sentence is now favourited, false when the favourite was removed, and
     * null when neither could be done.
     */
    suspend fun checkSentenceAi(): Boolean? {
        val result = readerState.value.selectionPanel.result as? PhraseOrSentence ?: return null
        if (!result.isFavorited) {
            return if (saveSelectedFavoriteSentence(false) != null) true else null
        }
        val id = findSelectedFavoriteSentenceId() ?: return null
        val store = vocabularyRepository
        withContext(Dispatchers.IO) {
            FavoriteSentenceDelete(store, AccountSessionManager.instance.currentSession().ownerUid, id).run()
        }
        refreshSelectionState()
        return false
    }

    /**
     * Stores pendingProgress. It cancels any scheduled save, updates the state at once, then
     * writes a local record and uploads it. A null finished argument keeps the previous finished
     * state.
     */
    fun persistProgress(finished: Boolean?) {
        progressSaveJob?.cancel()
        progressSaveJob = null
        val progress = pendingProgress ?: return
        val article = readerState.value.article ?: return
        // Max progress never goes down: a stored 0.8 with a current 0.5 stays 0.8.
        val maxProgress = maxOf(article.maxScrollRatio, progress.progress)
        readerState.update { state ->
            state.copy(
                article = article.copy(
                    progressRatio = progress.progress,
                    maxScrollRatio = maxProgress,
                    isCompleted = finished ?: article.isCompleted,
                    lastParagraphId = progress.paragraphId,
                    scrollItemIndex = progress.itemIndex,
                    scrollOffsetPx = progress.offsetPx,
                ),
                scrollProgress = progress.progress,
            )
        }
        // Progress is kept locally only for the signed-in owner and then uploaded.
        val repository = settingsRepository
        val session = AccountSessionManager.instance.currentSession()
        val store = repository.settingsStore
        val ownerUid = session.ownerUid
        // Locked on the store so the check, update and persist happen as one step. Nothing is
        // saved when the store belongs to a different account.
        val saved = synchronized(store) {
            store.ensureLoaded()
            if (ownerUid != store.accountId) {
                null
            } else {
                val now = System.currentTimeMillis()
                val existing = store.snapshotState.value.progressMap[article.id] as ArticleProgressLocal?
                // A stored record from a newer article version is kept as it is and uploaded again
                // in place of the new one.
                if (existing == null || existing.contentVersion <= article.contentVersion) {
                    val maxSaved = maxOf(existing?.maxScrollRatio ?: 0.0F, maxProgress)
                    val wasFinished = existing?.isCompleted ?: false
                    val isFinished = finished ?: wasFinished
                    // finishedAt is set on the first finish, kept while the article stays
                    // finished, and null once it is not finished.
                    val finishedAt = if (isFinished) {
                        if (!wasFinished) now else existing?.completedAtEpochMs
                    } else {
                        null
                    }
                    val local = ArticleProgressLocal(
                        article.id, article.contentVersion, maxSaved, progress.progress, progress.paragraphId,
                        progress.itemIndex, progress.offsetPx, isFinished, finishedAt, now,
                    )
                    store.snapshotState.update { snapshot ->
                        @Suppress("UNCHECKED_CAST")
                        val dailyLearning = snapshot.dailyLearning as Map<String, DailyLearningLocal>
                        ReadingLocalSnapshot(
                            snapshot.progressMap + (article.id to local),
                            snapshot.favorites,
                            if (isFinished && !wasFinished) {
                                ReadingLocalStore.withCompletedArticle(dailyLearning, article.id, now)
                            } else if (finished == false) {
                                ReadingLocalStore.withoutArticle(article.id, dailyLearning)
                            } else {
                                dailyLearning
                            },
                            snapshot.settings,
                        )
                    }
                    store.saveSnapshot()
                    local
                } else {
                    existing
                }
            }
        }
        if (saved != null) {
            // Launched in the repository's scope, not viewModelScope.
            vocabularyRepository.scope.launch {
                ArticleProgressSaveTask(vocabularyRepository, session.ownerUid, session.epoch, saved)
            }
        }
    }

    /**
     * Saves the word when the article has no entry for its lemma, otherwise deletes that entry. It
     * returns true, false, or null on failure, and refreshes saved flags in both cases.
     */
    suspend fun toggleWordVocabulary(word: KeyWordSidebarItem): Boolean? {
        val article = readerState.value.article ?: return null
        val existing = vocabularyRepository.findVocabularyByLemma(word.lemma, article.id)
        if (existing == null) {
            saveWordVocabulary(word, false) ?: return null
            refreshSavedWords()
            return true
        }
        val store = vocabularyRepository
        withContext(Dispatchers.IO) {
            store.deleteVocabularyItem(AccountSessionManager.instance.currentSession().ownerUid, existing.id)
        }
        refreshSavedWords()
        return false
    }

    /**
     * Same contract as checkSentenceAi, applied to the panel's word result.
     */
    suspend fun checkSentenceStatus(): Boolean? {
        val result = readerState.value.selectionPanel.result as? WordUiModel ?: return null
        if (!result.isInVocabulary) {
            return if (saveSelectedVocabulary(false) != null) true else null
        }
        val id = findSelectedVocabularyId() ?: return null
        val store = vocabularyRepository
        withContext(Dispatchers.IO) {
            store.deleteVocabularyItem(AccountSessionManager.instance.currentSession().ownerUid, id)
        }
        refreshSelectionState()
        return false
    }

    /**
     * Records the current reading position (progress within 0..1, index and offset not below 0)
     * and restarts the delayed save, so only the newest position is stored.
     */
    fun updateScrollProgress(
        progress: Float,
        paragraphId: String,
        firstVisibleItemIndex: Int,
        firstVisibleItemScrollOffset: Int,
    ) {
        // Without a loaded article, the position is not recorded.
        readerState.value.article ?: return
        pendingProgress = ScrollPosition(
            progress.coerceIn(0f, 1f),
            paragraphId,
            firstVisibleItemIndex.coerceAtLeast(0),
            firstVisibleItemScrollOffset.coerceAtLeast(0),
        )
        // Each call cancels the previous job, so only the job started for the newest position
        // keeps running.
        progressSaveJob?.cancel()
        progressSaveJob = viewModelScope.launch {
            delayedClear()
        }
    }

    /**
     * Makes a key term of the paragraph analysis the selection: the panel first shows the
     * analysis meaning, then the detailed meaning is loaded in the background.
     */
    fun showAnalysisWord(paragraph: ParagraphAnalysisUiModel, keyTerm: AnalysisKeyTermItem, anchor: SelectionAnchorUi) {
        // Nothing happens when no article is loaded.
        val detail = readerState.value.article ?: return
        val term = keyTerm.word.trim()
        // A term that is blank after trimming creates no selection.
        if (term.isEmpty()) return
        val paragraphBinding = paragraph.paragraphId
        val sentences = sentencesOf(detail)
        // The sentence at paragraph.sentenceIndex is used only if it belongs to this paragraph.
        // Otherwise the paragraph's first sentence is used, and if none exists the paragraph text
        // is used.
        val sentenceBinding = sentences.getOrNull(paragraph.sentenceIndex)?.takeIf { it.paragraphId == paragraphBinding }
            ?: sentences.firstOrNull { it.paragraphId == paragraphBinding }
        val textEn = sentenceBinding?.textEn ?: paragraph.textEn
        val textZh = sentenceBinding?.textZh ?: paragraph.textZh
        // The match ignores case, so "Apple" in "an apple pie" gives 3. A miss falls back to 0.
        val localStart = textEn.indexOf(term, 0, ignoreCase = true).takeIf { it >= 0 } ?: 0
        // The selection ends at the end of the match: "apple" at 3 gives 8.
        currentSentence = SelectionContext(
            sentenceBinding?.globalIndex ?: paragraph.sentenceIndex,
            localStart,
            paragraph.paragraphId,
            sentenceBinding?.id ?: "",
            textEn,
            textZh,
            localStart + term.length,
            term,
        )
        // nanoTime keeps keys distinct across repeated taps on the same paragraph.
        val requestId = "analysis:$paragraphBinding:${System.nanoTime()}"
        pendingSelectionKey = requestId
        val preview = WordUiModel(
            "", term, term, term.lowercase(Locale.ROOT), keyTerm.partOfSpeech, "", "", keyTerm.meaning,
            keyTerm.meaning, false, true, true,
        )
        readerState.update { current ->
            current.copy(
                selectionPanel = SelectionPanelState(
                    buildSelectionAnnotation()?.id.orEmpty(), term, false, "", "正在加载详细释义…", preview, anchor,
                ),
            )
        }
        // The detail load runs in viewModelScope and ends when the view model is cleared.
        viewModelScope.launch { vocabularyDetailLoad(preview, requestId, textEn) }
    }

    fun toggleSettings(show: Boolean) {
        readerState.update { it.copy(showSettings = show) }
    }

    fun toggleMoreMenu(show: Boolean) {
        readerState.update { it.copy(showMoreMenu = show) }
    }

    /**
     * Opening the key-word sidebar also starts loading the words not explained yet.
     */
    fun toggleKeyWordSidebar(show: Boolean) {
        readerState.update { it.copy(showKeyWordSidebar = show) }
        if (show) {
            loadSentenceAnnotations()
        }
    }

    fun showAnalysis(analysis: ParagraphAnalysisUiModel?) {
        readerState.update { it.copy(selectedAnalysis = analysis) }
    }

    /**
     * The speed is snapped the same way as the player's and stored, so the next reader starts
     * with it.
     */
    fun selectAudioPlaybackSpeed(speed: Float) {
        val normalized = PlaybackSpeeds.nearestSpeed(speed)
        readerController.setPlaybackSpeed(normalized)
        updateSettings(readerState.value.settings.copy(audioPlaybackSpeed = normalized))
    }

    fun selectAudioPlaybackMode(mode: ReadingAudioPlaybackMode) {
        readerController.setPlaybackMode(mode)
        updateSettings(readerState.value.settings.copy(audioPlaybackMode = mode))
    }

    /**
     * null switches the sleep timer off.
     */
    fun selectAudioSleepTimer(minutes: Int?) {
        readerController.setSleepTimerMinutes(minutes)
    }

    fun selectAudioAccent(accent: ReadingAudioAccent) {
        updateAudioVoice(accent, readerState.value.settings.audioGender)
    }

    fun selectAudioGender(gender: ReadingAudioGender) {
        updateAudioVoice(readerState.value.settings.audioAccent, gender)
    }

    /**
     * Seeks to a fraction of the audio length (0.5 of 120000 ms is 60000 ms) and moves the
     * highlight there at once.
     */
    fun seekAudioByProgress(fraction: Float) {
        val positionMs = (fraction.coerceIn(0.0F, 1.0F) * readerState.value.audioDurationMs).toLong()
        seekTo(positionMs)
        readerController.seekToPosition(positionMs)
        updateHighlightForPosition(positionMs, true)
    }

    /**
     * Plays from the tapped word. The word stays highlighted until playback passes its end, then
     * the highlight follows playback again.
     */
    fun onWordClick(click: WordClick) {
        val positionMs = click.seekMs.coerceAtLeast(0L)
        val mark = marks.firstOrNull { it.sentId == click.sentenceIndex.toString() && it.wordIndex == click.wordIndex }
        pendingHighlight = PinnedWordHighlight(click.sentenceIndex, click.wordIndex, mark?.endMs ?: positionMs)
        seekTo(positionMs)
        setHighlight(click.sentenceIndex, click.wordIndex)
        readerController.seekToWithCallback(positionMs, null)
    }

    /**
     * Highlights the current selection in the given colour.
     */
    fun setSelectionHighlight(color: Int) {
        val annotation = buildSelectionAnnotation() ?: return
        saveHighlight(annotation, color)
    }

    /**
     * Opens the note editor of a stored annotation.
     */
    fun openAnnotationNote(annotationId: String) {
        val annotation = annotationsOf(readerState.value).firstOrNull { it.annotation.id == annotationId } ?: return
        saveAnnotation(annotation.annotation)
    }

    /**
     * Colours the annotation open in the note editor and stores it.
     */
    fun setNoteHighlight(color: Int) {
        val editor = readerState.value.noteEditor ?: return
        val annotation = editor.annotation.copy(color = color)
        viewModelScope.launch { SaveAnnotationLambda(this@ArticleReaderViewModel, annotation)() }
    }

    /**
     * Adds a custom pen colour to the settings; a colour already there is not added twice.
     */
    fun addHighlightColor(color: Int) {
        val settings = readerState.value.settings
        if (settings.customHighlightColors.contains(color)) {
            return
        }
        updateSettings(settings.copy(customHighlightColors = settings.customHighlightColors + color))
    }

    fun removeHighlightColor(color: Int) {
        val settings = readerState.value.settings
        updateSettings(settings.copy(customHighlightColors = settings.customHighlightColors - color))
    }

    /**
     * Drops the position listener only if this article still owns it.
     */
    override fun onCleared() {
        val controller = readerController
        if (controller.playbackProgressListener?.articleId == articleId) {
            controller.playbackProgressListener = null
        }
        // Hand the player over to the mini player when this reader goes away.
        val playerState = playerStateOf(controller)
        val current = playerState.value
        // The mini player is shown only if audio was playing or had moved past 0.
        if (current.articleId == articleId && current.showArticlePlayer) {
            playerState.update {
                it.copy(showArticlePlayer = false, showDockedPlayer = current.isPlaying || current.positionMs > 0L)
            }
        }
        super.onCleared()
    }

    /**
     * Marks for one audio sentence, one per timed word, all keyed by the sentence index and
     * stamped with the sentence start in the "mm:ss.ss" form that updateHighlightForPosition compares.
     */
    internal fun marksOf(sentence: ReaderAnnotationState): List<ReadingMark> {
        val seconds = sentence.startMs / 1000.0
        val minutes = (seconds / 60).toInt()
        val stamp = String.format("%02d:%05.2f", minutes, seconds - minutes * 60)
        return sentence.words.mapIndexedNotNull { index, word ->
            val timing = word as? AppDraftWord ?: return@mapIndexedNotNull null
            val start = timing.startMs ?: return@mapIndexedNotNull null
            val end = timing.endMs ?: return@mapIndexedNotNull null
            ReadingMark(start, end, sentence.index.toString(), stamp, index)
        }
    }

    /** This article's vocabulary items, read on the IO dispatcher for the current owner. */
    suspend fun listVocabulary(articleId: String): List<LocalVocabularyItem> {
        val store = vocabularyRepository
        return withContext(Dispatchers.IO) {
            val rows: List<VocabularyEntity> = store.vocabularyDao.listByArticle(store.currentOwnerUid(), articleId)
            rows.map { LearningMappersKt.toLocalItem(it) }
        }
    }

    /** A draft that is not stored travels as its JSON form. */
    private fun encodeDraft(item: LocalVocabularyItem): String {
        @Suppress("UNCHECKED_CAST")
        return Json.encodeToString(LocalVocabularyItem.Companion.serializer() as KSerializer<LocalVocabularyItem>, item)
    }

    private fun encodeDraft(item: LocalFavoriteSentenceItem): String {
        @Suppress("UNCHECKED_CAST")
        return Json.encodeToString(
            LocalFavoriteSentenceItem.Companion.serializer() as KSerializer<LocalFavoriteSentenceItem>,
            item,
        )
    }

    companion object {
        /** The article, sentence and lemma joined in order, so saving the same word again gives the same id. */
        fun vocabularyId(lemma: String, articleId: String, sentenceId: String): String = "$lemma:$articleId:$sentenceId"

        fun emptySelectionPanel(): SelectionPanelState = SelectionPanelState("", "", false, "", null, null, null)

        @Suppress("UNCHECKED_CAST")
        fun playerStateOf(controller: ReadingAudioController): MutableStateFlow<ReadingAudioPlayerState> =
            controller.playerState as MutableStateFlow<ReadingAudioPlayerState>

        @Suppress("UNCHECKED_CAST")
        fun sentencesOf(article: ArticleDetailUiModel): List<ArticleSentenceUiModel> =
            article.sentences as List<ArticleSentenceUiModel>

        @Suppress("UNCHECKED_CAST")
        fun paragraphsOf(article: ArticleDetailUiModel): List<ArticleParagraphUiModel> =
            article.paragraphs as List<ArticleParagraphUiModel>

        @Suppress("UNCHECKED_CAST")
        fun wordsOf(state: ArticleReadingUiState): List<KeyWordSidebarItem> =
            state.keyWordItems as List<KeyWordSidebarItem>

        @Suppress("UNCHECKED_CAST")
        fun readerSentencesOf(state: ArticleReadingUiState): List<ReaderAnnotationState> =
            state.readerSentences as List<ReaderAnnotationState>

        @Suppress("UNCHECKED_CAST")
        fun annotationsOf(state: ArticleReadingUiState): List<ArticleAnnotationWithNote> =
            state.annotations as List<ArticleAnnotationWithNote>
    }
}
