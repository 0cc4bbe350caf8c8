/*
 * Drives an article reader screen. It loads the article and builds the keyword list, tracks a text
 * selection and its explanation panel, saves vocabulary, favourite sentences and annotations,
 * stores reading progress, and ties a shared audio player to sentence and word highlighting. All
 * screen state sits in one MutableStateFlow that is only ever replaced through copy, and one-shot
 * actions go out through a buffered channel. Background work runs in viewModelScope jobs kept in
 * fields, so a reload can cancel them. keywordGeneration lets late keyword results be dropped.
 * Player position callbacks reach syncHighlight, which is gated by timestamps and by a pinned
 * pendingHighlight.
 */
package app.reading.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.account.AccountSessionManager
import app.article.SelectionClassifier
import app.reader.selection.SelectionExplainer
import app.preview2.FavoriteSentenceRepository
import app.reading.annotation.resolveAnnotationRange
import app.reading.audio.audioDuration
import app.reading.audio.audioUrl
import app.reading.audio.hasMaleVoice
import app.reading.audio.hasUkAudio
import app.reading.audio.voiceVariant
import app.reading.keyword.KeywordOccurrence
import app.reading.model.ArticleDetailUiModel
import app.reading.model.ArticleKeyword
import app.reading.model.ArticleLocateRequest
import app.reading.model.ArticleSentenceUiModel
import app.reading.model.LoadState
import app.reading.model.OpenVocabularyDetail
import app.reading.model.ReadingAudioAccent
import app.reading.model.ReadingAudioGender
import app.reading.model.SelectionAnchorUi
import app.reading.model.SelectionPanelState
import app.reading.model.SelectionResult
import app.reading.model.SentenceSelectionResult
import app.reading.model.ShowMessage
import app.reading.model.UiAction
import app.reading.model.WordListMode
import app.reading.model.WordSelectionResult
import app.reading.model.WordUiModel
import app.pay3.ReadingPayManager
import app.pay3.UnlockError
import app.reading.store.LocalItemCodec
import app.reading.store.ReadingSnapshotStore
import app.reading.store.VocabularyRepository
import app.preview2.ReadingLocalStore
import app.reading.sync.ReadingRepository
import app.reading.sync.uploadProgress
import com.zaltabex.module_reading.data.local.ArticleProgressLocal
import com.zaltabex.module_reading.data.local.LocalFavoriteSentenceItem
import com.zaltabex.module_reading.data.local.LocalVocabularyItem
import com.zaltabex.module_reading.data.local.room.ArticleAnnotationEntity
import com.zaltabex.module_reading.model.ReadingSettings
import com.zaltabex.module_reading.ui.article.reader.PlaybackSpeeds
import com.zaltabex.module_reading.ui.article.reader.ReadingAudioController
import com.zaltabex.module_reading.ui.article.reader.ReadingAudioPlaybackMode
import com.zaltabex.module_reading.ui.article.reader.ReadingAudioSentence
import com.zaltabex.module_reading.ui.article.reader.ReadingMark
import com.zaltabex.module_reading.ui.article.reader.TextSelection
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
import java.util.Locale

/**
 * Owns the reader timeline, audio playback state, and vocabulary-related actions.
 */
class ArticleReaderViewModel(
    application: Application,
    val articleId: String,
    val locateRequest: ArticleLocateRequest?,
    startWithHighlightSync: Boolean,
) : AndroidViewModel(application) {

    var pendingEvent: UiAction? = null
    var lastHighlightUpdateAt = 0L
    /**
     * Wall-clock time in ms before which syncHighlight ignores calls that are not forced.
     * restartAudio sets it 800 ms ahead.
     */
    var suppressHighlightUntilMs = 0L
    var lockHighlightUntilMs = 0L
    var pendingSeekMs: Long? = null
    /**
     * When set, syncHighlight keeps this sentence and word highlighted until the playback position
     * reaches untilPositionMs, then clears the field.
     */
    var pendingHighlight: PendingHighlight? = null
    /**
     * Key of the selection whose explanation is loading. A repeated selection with the same key is
     * ignored while the panel is still loading, and dismissSelectionPanel resets it.
     */
    var pendingSelectionKey: String? = null
    var keywordJob: Job? = null
    var currentSelection: SelectionContext? = null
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

    val settingsRepository = ReadingRepository.getInstance(application)
    val selectionExplainer by lazy { SelectionExplainer(application) }
    val dictionaryRepository by lazy { FavoriteSentenceRepository.getInstance(application) }
    val vocabularyRepository by lazy { VocabularyRepository(application) }
    val localStore = ReadingLocalStore.getInstance(application)
    val readerController = ReadingAudioController.Companion.getInstance(application)
    val payManager = ReadingPayManager.getInstance(application)

    /**
     * A buffered channel lets emitSideEffect's launched sends complete without waiting for a
     * collector. receiveAsFlow hands each action to a single collector once.
     */
    private val _sideEffects = Channel<UiAction>(Channel.BUFFERED)
    val sideEffects = _sideEffects.receiveAsFlow()

    /**
     * Initial state: no article, IDLE load state, settings as stored, and playback speed
     * normalized the same way as the player's. Sentence and word indexes of -1 mean nothing is
     * highlighted.
     */
    val readerState = settingsRepository.store.settings().let { settings ->
        MutableStateFlow(
            ArticleReadingUiState(
                null, LoadState.IDLE, null, null, settings, false, false, false, false,
                0.0F, 0L, 0L, false,
                PlaybackSpeeds.normalize(settingsRepository.store.settings().audioPlaybackSpeed),
                ReadingAudioPlaybackMode.FULL_PLAY, null, 0L, null, SelectionPanelState(), emptyList(), null, 0,
                0.0F, -1, -1, emptyList(), -1, emptyList(), false, emptyList(), emptyMap(),
            ),
        )
    }
    val readerStateFlow: StateFlow<ArticleReadingUiState> = readerState.asStateFlow()

    /**
     * Highlight sync starts on if the caller asked for it or the stored settings have followAudio
     * set.
     */
    var highlightSyncEnabled = startWithHighlightSync || settingsRepository.store.settings().followAudio
    /**
     * Flat list of marks from all audio sentences, sorted by startMs in updateAudioVoice.
     * syncHighlight returns at once while the list is empty.
     */
    var marks: List<ReadingMark> = emptyList()
    /**
     * Copies of the highlighted indexes that are also stored in the state. syncHighlight compares
     * against these copies, and they are always written together with the state in setHighlight.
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
            PlaybackSpeeds.normalize(settingsRepository.store.settings().audioPlaybackSpeed),
        )
        // The listener is paired with articleId, so onCleared removes it only while this article
        // still owns it. Every position update goes to syncHighlight without forcing.
        readerController.listener = Pair(articleId) { positionMs: Long -> syncHighlight(positionMs, false) }
        viewModelScope.launch { observePlayerState(this@ArticleReaderViewModel) }
        viewModelScope.launch { observePlaybackPosition(this@ArticleReaderViewModel) }
        // Reattach the shared player to this reader when it already belongs to this article.
        val playerState = readerController.playerState
        val current = playerState.value
        // The player is claimed for this reader only when it already holds this article and is
        // attached, showing in the mini player, or playing. Claiming it hides the mini player.
        if (current.articleId == articleId && (current.readerAttached || current.miniPlayerVisible || current.isPlaying)) {
            playerState.update { it.copy(readerAttached = true, miniPlayerVisible = false) }
        }
        viewModelScope.launch { observeVocabulary(this@ArticleReaderViewModel) }
        viewModelScope.launch { observeFavoriteSentences(this@ArticleReaderViewModel) }
        reloadArticle()
    }

    /**
     * Builds one WordUiModel per keyword, in keyword order. Each keyword is linked to its earliest
     * occurrence and marked saved when its lowercased lemma is in the article's vocabulary.
     */
    suspend fun buildWords(
        article: ArticleDetailUiModel,
        keywords: List<ArticleKeyword>,
        occurrences: List<KeywordOccurrence>,
        mode: WordListMode,
    ): List<WordUiModel> {
        // Lemmas are lowercased with Locale.ROOT, so the saved check ignores case in the same way
        // on every device locale.
        val savedLemmas = vocabularyRepository.listVocabulary(article.id)
            .map { it.lemma.lowercase(Locale.ROOT) }
            .toSet()
        // First occurrence of each keyword, by sentence order.
        val firstOccurrences = occurrences
            .groupBy { it.keywordIndex }
            .mapValues { (_, list) -> list.minBy { it.sentenceIndex } }
        // The index into keywords is matched against an occurrence's keywordIndex. For example, if
        // keyword 2 occurs in sentences 5 and 3, sentence 3 is used.
        return keywords.mapIndexed { index, keyword ->
            val lemma = keyword.lemma.ifBlank { keyword.word }.lowercase(Locale.ROOT)
            val occurrence = firstOccurrences[index]
            val sentence = if (occurrence != null) {
                article.sentences.getOrNull(occurrence.sentenceIndex)
            } else {
                null
            }
            // In ARTICLE mode the meaning is left blank and the word is unresolved, which makes it
            // a candidate for loadPendingWordHints. In other modes the keyword's own meaning is
            // used and the word counts as resolved.
            val contextMeaning = if (mode == WordListMode.ARTICLE) "" else keyword.meaning
            val phonetic = formatPhonetic(keyword.phonetic)
            val resolved = mode != WordListMode.ARTICLE
            val saved = savedLemmas.contains(lemma)
            // An occurrence range is inclusive and is turned into start plus an exclusive end:
            // 4..8 gives start 4 and end 9. Without an occurrence both are -1.
            val start = occurrence?.range?.first ?: -1
            val end = occurrence?.range?.let { it.last + 1 } ?: -1
            WordUiModel(
                index, keyword.word, lemma, phonetic, "", contextMeaning, "", false, resolved, saved,
                sentence?.sentenceId ?: "", sentence?.paragraphId ?: "", sentence?.textEn ?: "",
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
        word: WordUiModel,
        mode: WordListMode,
        generation: Int,
    ) {
        val sentence = article.sentences.firstOrNull { it.sentenceId == word.sentenceId }
        val start = word.start
        // The stored offsets are used only if they form a non-empty span inside the word's own
        // sentence text.
        val match = if (sentence != null && start >= 0 && word.end > start && word.end <= sentence.textEn.length) {
            Triple(sentence, start, word.end)
        } else {
            // Fall back to the first sentence that contains the word.
            val text = word.word.trim()
            if (text.isBlank()) {
                null
            } else {
                // Otherwise the first sentence containing the word, ignoring case, is used. "Run"
                // found at index 10 gives the span 10 to 13.
                article.sentences.firstNotNullOfOrNull { candidate ->
                    val index = candidate.textEn.indexOf(text, ignoreCase = true)
                    if (index >= 0) Triple(candidate, index, index + text.length) else null
                }
            }
        }
        // If the word cannot be found it is still marked resolved, so later hint loads do not pick
        // it up again.
        if (match == null) {
            updateWords { if (it.index == word.index) it.copy(isLoading = false, isResolved = true) else it }
            return
        }
        val (matchedSentence, matchStart, matchEnd) = match
        val text = matchedSentence.textEn.substring(matchStart, matchEnd)
        // A failed explanation becomes null, which keeps the word's existing definition.
        val result = selectionExplainer.explain(matchStart, matchEnd, article, matchedSentence, text) {}.getOrNull()
        // Drop results that belong to an older keyword load.
        if (keywordGeneration == generation) {
            if (readerState.value.settings.wordListMode == mode) {
                if (readerState.value.article?.id == article.id) {
                    updateWords {
                        if (it.index == word.index) {
                            it.copy(
                                isLoading = false,
                                isResolved = true,
                                definition = (result as? WordSelectionResult)?.contextMeaning ?: it.definition,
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
        lockHighlightUntilMs = System.currentTimeMillis() + 1500L
    }

    /**
     * Builds a favourite-sentence item for the current selection. With draftOnly it returns the
     * item encoded without storing it; otherwise it stores the item and returns its id. It returns
     * null when there is no article or selection.
     */
    suspend fun saveSelectedFavoriteSentence(draftOnly: Boolean): String? {
        val article = readerState.value.article ?: return null
        val selection = currentSelection ?: return null
        val paragraph = article.paragraphs.firstOrNull { it.id == selection.paragraphId }
        // When the paragraph is missing or blank, the selected sentence's English text stands in
        // for it.
        val paragraphEn = (paragraph?.textEn ?: "").ifBlank { selection.textEn }
        val paragraphZh = paragraph?.textZh ?: ""
        var translation = (readerState.value.selectionPanel.result as? SentenceSelectionResult)?.translationZh ?: ""
        val selectedText = selection.selectedText.trim()
        // With no translation from the panel, the sentence's Chinese text is used only when the
        // whole sentence was selected. A partial selection gets an empty translation.
        if (translation.isBlank()) {
            translation = if (selectedText == selection.textEn.trim()) selection.textZh else ""
        }
        val length = selectedText.length
        // The id comes from the article, sentence and range, so saving the same span again
        // produces the same id.
        val id = VocabularyRepository.selectionKey(article.id, selection.sentenceId, selection.start, selection.end)
        val title = article.titleZh.ifBlank { article.titleEn }
        val item = LocalFavoriteSentenceItem(
            id, article.id, selection.paragraphId, selection.sentenceId, selectedText, translation,
            paragraphEn, paragraphZh, title, selectedText, 0, length,
        )
        val saved = if (draftOnly) {
            item
        } else {
            val store = vocabularyRepository.store
            withContext(Dispatchers.IO) { store.saveFavoriteSentence(item) }
        }
        // Runs in draft mode too, so the panel's favourite state is re-read after every call.
        refreshSelectionState()
        return if (draftOnly) LocalItemCodec.encode(saved) else saved.id
    }

    /**
     * Builds a vocabulary item from a keyword word. Unless draftOnly is set, it stores the item on
     * the IO dispatcher and returns what the store returns.
     */
    suspend fun saveWordVocabulary(word: WordUiModel, draftOnly: Boolean): LocalVocabularyItem? {
        val article = readerState.value.article ?: return null
        val lemma = word.lemma.ifBlank { word.word.lowercase(Locale.ROOT) }
        // Words without a sentence use "keyword" as their sentence id, so their vocabulary id
        // stays stable between calls.
        val sentenceId = word.sentenceId.ifBlank { "keyword" }
        val id = VocabularyRepository.vocabularyId(lemma, article.id, sentenceId)
        val title = article.titleZh.ifBlank { article.titleEn }
        val meaning = word.definition.ifBlank { word.contextMeaning }
        val item = LocalVocabularyItem(
            id, word.word, lemma, article.id, word.paragraphId, sentenceId, word.sentenceEn, word.sentenceZh,
            title, meaning,
        )
        if (draftOnly) {
            return item
        }
        val store = vocabularyRepository.store
        return withContext(Dispatchers.IO) { store.saveVocabulary(item) }
    }

    /**
     * Builds the annotation for the current selection. It returns null unless start to end (end
     * exclusive) lies inside the sentence text and that substring equals the selected text,
     * ignoring case.
     */
    fun buildSelectionAnnotation(): ArticleAnnotationEntity? {
        val article = readerState.value.article ?: return null
        val selection = currentSelection ?: return null
        val start = selection.start
        if (start < 0) return null
        val end = selection.end
        if (end <= start) return null
        val textEn = selection.textEn
        if (end > textEn.length) return null
        val selectedText = textEn.substring(start, end)
        if (!selectedText.equals(selection.selectedText, ignoreCase = true)) {
            return null
        }
        // Reuses an annotation on the same sentence whose range, resolved against the current
        // text, equals start until end. Its id, colour and target link carry over.
        val existing = readerState.value.annotations.firstOrNull { note ->
            val annotation = note.annotation
            annotation.sentenceId == selection.sentenceId &&
                resolveAnnotationRange(
                    annotation.startOffset,
                    annotation.endOffset,
                    textEn,
                    annotation.sourceSentenceEn,
                    annotation.selectedText,
                ) == (start until end)
        }?.annotation
        val ownerUid = AccountSessionManager.current().uid
        val id = existing?.id
            ?: "annotation:${VocabularyRepository.selectionKey(article.id, selection.sentenceId, start, end)}"
        return ArticleAnnotationEntity(
            ownerUid,
            id,
            article.id,
            article.version,
            selection.paragraphId,
            selection.sentenceId,
            selection.start,
            selection.end,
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
        val selection = currentSelection ?: return null
        val result = readerState.value.selectionPanel.result as? WordSelectionResult
        val word = result?.word?.takeIf { it.isNotBlank() } ?: selection.selectedText
        val lemma = result?.lemma?.takeIf { it.isNotBlank() } ?: word.lowercase(Locale.ROOT)
        // The context meaning is preferred, then the dictionary meaning, then an empty string.
        val meaning = result?.contextMeaning?.takeIf { it.isNotBlank() } ?: result?.dictionaryMeaning ?: ""
        val id = VocabularyRepository.vocabularyId(lemma, article.id, selection.sentenceId)
        val title = article.titleZh.ifBlank { article.titleEn }
        val item = LocalVocabularyItem(
            id, word, lemma, article.id, selection.paragraphId, selection.sentenceId, selection.textEn,
            selection.textZh, title, meaning,
        )
        val saved = if (draftOnly) {
            item
        } else {
            val store = vocabularyRepository.store
            withContext(Dispatchers.IO) { store.saveVocabulary(item) }
        }
        refreshSelectionState()
        return if (draftOnly) LocalItemCodec.encode(saved) else saved.id
    }

    /**
     * Stores the chosen voice, then rebuilds the audio sentences, marks and duration for the voice
     * that can actually be played, reloads the player, and returns to the same relative position.
     */
    fun updateAudioVoice(accent: ReadingAudioAccent, gender: ReadingAudioGender) {
        val repository = settingsRepository
        val settings = repository.store.settings().copy(audioAccent = accent, audioGender = gender)
        repository.saveSettings(settings)
        val article = readerState.value.article
        if (article == null) {
            readerState.update { it.copy(settings = settings) }
            return
        }
        // UK falls back to US when the article has no UK audio. Gender becomes FEMALE unless MALE
        // was asked for and exists for the resolved accent.
        val resolvedAccent = if (accent == ReadingAudioAccent.UK && !hasUkAudio(article)) {
            ReadingAudioAccent.US
        } else {
            accent
        }
        val controller = readerController
        // The play state is read before load, because reloading the player would change it.
        val wasPlaying = controller.state.value.isPlaying
        val resolvedGender = if (gender != ReadingAudioGender.MALE || !hasMaleVoice(article, resolvedAccent)) {
            ReadingAudioGender.FEMALE
        } else {
            gender
        }
        val progress = readerState.value.audioProgress
        // Word timings already loaded for the previous voice are kept per sentence.
        val previousTimings = readerState.value.audioSentences.associate { it.index to it.wordTimings }
        val audioSentences = article.sentences
            .map { voiceVariant(it, resolvedAccent, resolvedGender) }
            .map {
                ReadingAudioSentence(
                    it.sentenceIndex, it.textEn, it.textZh, it.startMs, it.endMs.coerceAtLeast(it.startMs),
                    it.words, it.wordTimings,
                )
            }
            .map { it.copy(wordTimings = previousTimings[it.index] ?: it.wordTimings) }
        marks = if (audioSentences.isEmpty()) {
            emptyList()
        } else {
            // Marks from every sentence are merged and sorted by start time, because syncHighlight
            // scans them in time order.
            val all = ArrayList<ReadingMark>()
            for (sentence in audioSentences) {
                all.addAll(com.bytedance.sdk.openadsdk.o000oOoO_2.OooOOOO(sentence))
            }
            all.sortedWith(compareBy { it.startMs })
        }
        // The variant's duration is preferred, then the last sentence's end, then 0.
        val duration = audioDuration(article, resolvedAccent, resolvedGender).takeIf { it > 0L }
            ?: audioSentences.lastOrNull()?.endMs
            ?: 0L
        readerState.update {
            it.copy(
                settings = settings,
                audioDurationMs = duration,
                currentSentenceIndex = -1,
                currentWordIndex = -1,
                audioSentences = audioSentences,
            )
        }
        readerController.load(
            article.id,
            audioUrl(article, resolvedAccent, resolvedGender),
            article.titleEn,
            article.titleZh,
            article.coverUrl,
            com.blankj.utilcode.util.OooO0O0_2.OooO0OO(audioSentences),
            duration,
            article.sourceName,
        )
        // The previous progress fraction is mapped onto the new duration: 0.25 of 120000 ms gives
        // a seek to 30000 ms. The player keeps playing only if it was already playing.
        val seekPosition = (progress.coerceIn(0.0F, 1.0F) * duration).toLong()
        if (wasPlaying) {
            controller.playFrom(seekPosition, null)
        } else {
            controller.seekTo(seekPosition)
        }
    }

    /**
     * Returns a copy of the panel result with its saved or favourited flag looked up again and
     * marked as known. The when covers both result kinds.
     */
    suspend fun refreshSelectionSavedState(result: SelectionResult): SelectionResult = when (result) {
        is WordSelectionResult -> result.copy(
            isSaved = findVocabularyForSelection(result) != null,
            isSaveStateKnown = true,
            isActionEnabled = true,
        )
        is SentenceSelectionResult -> result.copy(
            isFavorited = findSelectedFavoriteSentenceId() != null,
            isFavoriteStateKnown = true,
            isActionEnabled = true,
        )
    }

    /**
     * The only place highlight indexes change. It updates the copies, the throttle timestamp and
     * the state together.
     */
    fun setHighlight(sentenceIndex: Int, wordIndex: Int) {
        currentHighlightSentenceIndex = sentenceIndex
        currentHighlightWordIndex = wordIndex
        lastHighlightUpdateAt = System.currentTimeMillis()
        readerState.update { it.copy(currentSentenceIndex = sentenceIndex, currentWordIndex = wordIndex) }
    }

    /**
     * Returns early when both the copies and the state are already -1, so lastHighlightUpdateAt is
     * not touched without need.
     */
    fun clearHighlight() {
        if (currentHighlightSentenceIndex == -1 && currentHighlightWordIndex == -1) {
            val state = readerState.value
            if (state.currentSentenceIndex == -1 && state.currentWordIndex == -1) {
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
        val selection = currentSelection ?: return null
        val targetId = buildSelectionAnnotation()
            ?.takeIf { it.targetType == "favorite_sentence" }
            ?.targetId
            ?.takeIf { it.isNotBlank() }
        if (targetId != null) {
            val existing = vocabularyRepository.findFavoriteSentenceById(targetId)
            if (existing != null) {
                return existing.id
            }
        }
        return vocabularyRepository.findFavoriteSentence(
            article.id,
            selection.sentenceId,
            selection.selectedText,
            selection.start,
            selection.end,
            selection.textEn,
        )?.id
    }

    fun closeNoteEditor() {
        readerState.update { it.copy(noteEditor = null) }
        resumeAfterSelection()
    }

    suspend fun findSelectedVocabularyId(): String? {
        val result = readerState.value.selectionPanel.result
        return findVocabularyForSelection(result as? WordSelectionResult)?.id
    }

    /**
     * Clears the panel and counts up selectionResetCount, so each dismissal yields a state
     * different from the last. Playback resumes only if no note editor is still open.
     */
    fun dismissSelectionPanel() {
        pendingSelectionKey = null
        readerState.update {
            it.copy(selectionPanel = SelectionPanelState(), selectionResetCount = it.selectionResetCount + 1)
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
        val accent = if (settings.audioAccent != ReadingAudioAccent.UK || !hasUkAudio(article)) {
            ReadingAudioAccent.US
        } else {
            ReadingAudioAccent.UK
        }
        val gender = readerState.value.settings.audioGender
        val sentences = readerState.value.audioSentences
        val duration = audioDuration(article, accent, gender).takeIf { it > 0L }
            ?: sentences.lastOrNull()?.endMs
            ?: 0L
        readerController.load(
            article.id,
            audioUrl(article, accent, gender),
            article.titleEn,
            article.titleZh,
            article.coverUrl,
            com.blankj.utilcode.util.OooO0O0_2.OooO0OO(sentences),
            duration,
            article.sourceName,
        )
    }

    /**
     * Starts at most one hint job at a time, for words that are neither resolved nor loading. The
     * current generation and mode are captured so stale results can be dropped.
     */
    fun loadPendingWordHints() {
        val running = hintJob
        if (running != null && running.isActive) {
            return
        }
        val article = readerState.value.article ?: return
        val mode = readerState.value.settings.wordListMode
        val generation = keywordGeneration
        val pending = readerState.value.words.filter { !it.isResolved && !it.isLoading }
        if (pending.isEmpty()) {
            return
        }
        val indexes = pending.map { it.index }.toSet()
        hintJob = viewModelScope.launch {
            loadWordHints(this@ArticleReaderViewModel, generation, indexes, pending, article, mode)
        }
    }

    suspend fun resolveSelectedVocabulary(): String? {
        return findSelectedVocabularyId() ?: saveSelectedVocabulary(true)
    }

    /**
     * Returns the id of the vocabulary item with this lemma in the article. Otherwise it returns
     * an encoded draft, or null without an article.
     */
    suspend fun resolveWordVocabulary(word: WordUiModel): String? {
        val article = readerState.value.article ?: return null
        val existing = vocabularyRepository.store.findVocabularyByLemma(word.lemma, article.id)
        existing?.id?.let { return it }
        val item = saveWordVocabulary(word, true)
        return if (item != null) LocalItemCodec.encode(item) else null
    }

    /**
     * Finds the vocabulary item for the selection in three steps: the item the annotation links
     * to, then a lemma match in the same sentence, then a case-insensitive word match in the same
     * sentence.
     */
    suspend fun findVocabularyForSelection(result: WordSelectionResult?): LocalVocabularyItem? {
        val article = readerState.value.article ?: return null
        val selection = currentSelection ?: return null
        val targetId = buildSelectionAnnotation()
            ?.takeIf { it.targetType == "vocabulary" }
            ?.targetId
            ?.takeIf { it.isNotBlank() }
        if (targetId != null) {
            val linked = vocabularyRepository.store.findVocabularyById(targetId)
            if (linked != null) {
                return linked
            }
        }
        // The panel's lemma is preferred; otherwise the lowercased selected text is used.
        val lemma = result?.lemma?.takeIf { it.isNotBlank() } ?: selection.selectedText.lowercase(Locale.ROOT)
        val store = vocabularyRepository.store
        val byLemma = withContext(Dispatchers.IO) {
            store.findVocabulary(lemma, article.id, selection.sentenceId)
        }
        if (byLemma != null) {
            return byLemma
        }
        return vocabularyRepository.listVocabulary(article.id).firstOrNull {
            it.sentenceId == selection.sentenceId && it.word.equals(selection.selectedText, ignoreCase = true)
        }
    }

    /**
     * Needs a loaded article and does not start a second sync while one is active.
     */
    fun startAnnotationSync() {
        val article = readerState.value.article ?: return
        val running = annotationJob
        if (running != null && running.isActive) {
            return
        }
        annotationJob = viewModelScope.launch { syncArticleAnnotations(this@ArticleReaderViewModel, article) }
    }

    /**
     * Maps a playback position to a sentence and word and highlights them. force skips the
     * suppression window and the 80 ms throttle.
     */
    fun syncHighlight(positionMs: Long, force: Boolean) {
        if (marks.isEmpty()) {
            return
        }
        val sentences = readerState.value.audioSentences
        val pending = pendingHighlight
        // A pinned highlight wins until playback passes untilPositionMs. After that it is dropped
        // and normal lookup takes over.
        if (pending != null) {
            if (positionMs < pending.untilPositionMs) {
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
                        previous.sentenceKey != next.sentenceKey ||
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
        loadJob = viewModelScope.launch { loadArticle(this@ArticleReaderViewModel) }
    }

    fun saveAnnotation(entity: ArticleAnnotationEntity) {
        val article = readerState.value.article ?: return
        val sentence = article.sentences.firstOrNull { it.sentenceId == entity.sentenceId }
        // "__title__" marks the article title, whose texts come from the article rather than from
        // a sentence.
        val isTitle = entity.sentenceId == "__title__"
        val textZh = sentence?.textZh ?: if (isTitle) article.titleZh else ""
        val panel = readerState.value.selectionPanel
        // The panel result is passed on only when the panel shows this same annotation.
        val result = if (panel.result != null && panel.annotationId == entity.id) panel.result else null
        val textEn = sentence?.textEn ?: if (isTitle) article.titleEn else ""
        val rangeValid = resolveAnnotationRange(
            entity.startOffset,
            entity.endOffset,
            textEn,
            entity.sourceSentenceEn,
            entity.selectedText,
        ) != null
        // A colourless annotation with a range that still resolves gets the default highlight
        // colour from settings.
        val toSave = if (entity.color == 0 && rangeValid) {
            entity.copy(color = settingsRepository.store.settings().highlightColor)
        } else {
            entity
        }
        viewModelScope.launch {
            persistAnnotation(entity, result, this@ArticleReaderViewModel, article, textZh, toSave, rangeValid)
        }
    }

    /**
     * Handles a new text selection: it checks quota, records the selection context, pauses this
     * article's audio, opens a loading panel, and launches the explanation unless quota blocks it.
     */
    fun onTextSelected(selection: TextSelection) {
        val text = selection.text.trim()
        if (text.isBlank()) {
            return
        }
        val isWord = SelectionClassifier.isWord(text)
        // Words and phrases use separate quotas. If the network time is unavailable, a message is
        // shown and time is refreshed, and nothing else happens.
        val quotaStatus = if (isWord) payManager.getCountQuotaStatus() else payManager.getReadingQuotaStatus()
        if (quotaStatus == UnlockError.NETWORK_TIME_UNAVAILABLE) {
            emitSideEffect(ShowMessage("请联网后重试，以获取今日免费解析次数"))
            viewModelScope.launch { refreshNetworkTime(this@ArticleReaderViewModel) }
            return
        }
        val article = readerState.value.article ?: return
        val isTitle = selection.sentenceId == "__title__"
        val index = selection.sentenceIndex
        val sentence = if (isTitle) {
            ArticleSentenceUiModel(
                "__title__", "__title__", 0, -1, article.titleEn, article.titleZh, 0L, 0L, emptyList(), 0L, 0L,
                emptyList(), 0L, 0L, emptyList(), 0L, 0L, emptyList(), emptyList(), false, false, null,
            )
        } else {
            article.sentences.getOrNull(index) ?: return
        }
        currentSelection = SelectionContext(
            sentenceIndex = selection.sentenceIndex,
            start = selection.start,
            paragraphId = sentence.paragraphId,
            sentenceId = sentence.sentenceId,
            textEn = sentence.textEn,
            textZh = sentence.textZh,
            end = selection.end,
            selectedText = text,
        )
        // The key joins sentence index, range and text, for example "3:10-15:apple". It is used to
        // ignore repeats while loading.
        val key = "$index:${selection.start}-${selection.end}:$text"
        if (key == pendingSelectionKey && readerState.value.selectionPanel.isLoading) {
            return
        }
        val controller = readerController
        if (controller.state.value.articleId == articleId && controller.state.value.isPlaying) {
            pausedBySelection = true
            controller.pause()
        }
        pendingSelectionKey = key
        readerState.update { state ->
            val annotationId = buildSelectionAnnotation()?.id ?: ""
            val anchor = selection.anchor
            state.copy(
                selectionPanel = SelectionPanelState(
                    annotationId = annotationId,
                    selectedText = text,
                    isLoading = true,
                    anchor = SelectionAnchorUi(anchor.x, anchor.y, anchor.lineHeight),
                ),
            )
        }
        // Any non-null status here means the quota cannot be used, so the panel stops loading and
        // shows a message instead of an explanation. Highlighting and notes stay available.
        if (quotaStatus != null) {
            readerState.update {
                it.copy(
                    selectionPanel = it.selectionPanel.copy(
                        isLoading = false,
                        message = "解析额度已用完，仍可高亮和写备注",
                    ),
                )
            }
            return
        }
        viewModelScope.launch {
            explainSelection(this@ArticleReaderViewModel, article, sentence, text, selection, key, isWord)
        }
    }

    /**
     * Resolves or drafts the word's vocabulary entry, refreshes saved flags, and asks the screen
     * to open its detail. It returns false when no id could be made.
     */
    suspend fun openWordVocabulary(word: WordUiModel): Boolean {
        val id = resolveWordVocabulary(word) ?: return false
        refreshSavedWords()
        emitSideEffect(OpenVocabularyDetail(id))
        return true
    }

    fun updateWords(transform: (WordUiModel) -> WordUiModel) {
        readerState.update { state -> state.copy(words = state.words.map(transform)) }
    }

    /**
     * A change of word list mode rebuilds the keyword list after the new settings are saved.
     */
    fun updateSettings(settings: ReadingSettings) {
        val modeChanged = readerState.value.settings.wordListMode != settings.wordListMode
        readerState.update { it.copy(settings = settings) }
        settingsRepository.saveSettings(settings)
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
    fun restartAudio() {
        reloadAudio()
        pendingHighlight = null
        suppressHighlightUntilMs = System.currentTimeMillis() + 800L
        seekTo(0L)
        clearHighlight()
        readerController.playFrom(0L) { syncHighlight(0L, true) }
    }

    /**
     * Re-reads the saved lemmas and updates every word's saved flag. The update is skipped if the
     * article changed in the meantime.
     */
    suspend fun refreshSavedWords() {
        val article = readerState.value.article ?: return
        val savedLemmas = vocabularyRepository.listVocabulary(article.id)
            .map { it.lemma.lowercase(Locale.ROOT) }
            .toSet()
        readerState.update { state ->
            if (state.article?.id == article.id) {
                state.copy(
                    words = state.words.map {
                        it.copy(isSaved = savedLemmas.contains(it.lemma.lowercase(Locale.ROOT)))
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
        val mode = readerState.value.settings.wordListMode
        readerState.update { it.copy(words = emptyList()) }
        keywordJob = viewModelScope.launch { loadKeywords(this@ArticleReaderViewModel, article, mode) }
    }

    fun setDefaultHighlightColor(color: Int) {
        // 0 is ignored, because colour 0 is what saveAnnotation treats as having no colour.
        if (color == 0) {
            return
        }
        updateSettings(settingsRepository.store.settings().copy(highlightColor = color))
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
        if (controller.state.value.articleId == articleId) {
            controller.cancelScheduledPause()
            controller.interruption.active = false
            controller.audioFocus.request()
            controller.startPositionUpdates()
            controller.cancelIdleRelease()
            controller.refreshNotification()
            if (controller.mutableState.value.isPrepared) {
                controller.player?.play()
            } else {
                controller.preparePlayer { controller.player?.play() }
            }
        }
    }

    /**
     * Returns true when the sentence is now favourited, false when the favourite was removed, and
     * null when neither could be done.
     */
    suspend fun toggleSelectedFavoriteSentence(): Boolean? {
        val result = readerState.value.selectionPanel.result as? SentenceSelectionResult ?: return null
        if (!result.isFavorited) {
            return if (saveSelectedFavoriteSentence(false) != null) true else null
        }
        val id = findSelectedFavoriteSentenceId() ?: return null
        val store = vocabularyRepository.store
        withContext(Dispatchers.IO) { store.deleteFavoriteSentence(id) }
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
        val maxProgress = maxOf(article.maxProgress, progress.fraction)
        readerState.update { state ->
            state.copy(
                article = article.copy(
                    lastProgress = progress.fraction,
                    maxProgress = maxProgress,
                    isFinished = finished ?: article.isFinished,
                    anchorSentenceId = progress.anchorSentenceId,
                    anchorParagraphIndex = progress.paragraphIndex,
                    anchorOffset = progress.offset,
                ),
                readingProgress = progress.fraction,
            )
        }
        // Progress is kept locally only for the signed-in owner and then uploaded.
        val repository = settingsRepository
        val session = AccountSessionManager.current()
        val store = repository.store
        val ownerUid = session.uid
        // Locked on the store so the check, update and persist happen as one step. Nothing is
        // saved when the store belongs to a different account.
        val saved = synchronized(store) {
            store.ensureLoaded()
            if (ownerUid != store.ownerUid) {
                null
            } else {
                val now = System.currentTimeMillis()
                val existing = store.snapshot.value.progressByArticle[article.id]
                // A stored record from a newer article version is kept as it is and uploaded again
                // in place of the new one.
                if (existing == null || existing.version <= article.version) {
                    val maxSaved = maxOf(existing?.maxProgress ?: 0.0F, maxProgress)
                    val wasFinished = existing?.isFinished ?: false
                    val isFinished = finished ?: wasFinished
                    // finishedAt is set on the first finish, kept while the article stays
                    // finished, and null once it is not finished.
                    val finishedAt = if (isFinished) {
                        if (!wasFinished) now else existing?.finishedAt
                    } else {
                        null
                    }
                    val local = ArticleProgressLocal(
                        article.id, article.version, maxSaved, progress.fraction, progress.anchorSentenceId,
                        progress.paragraphIndex, progress.offset, isFinished, finishedAt, now,
                    )
                    store.snapshot.update { snapshot ->
                        snapshot.copy(
                            progressByArticle = snapshot.progressByArticle + (article.id to local),
                            finishedArticles = if (isFinished && !wasFinished) {
                                ReadingSnapshotStore.withFinished(snapshot.finishedArticles, article.id, now)
                            } else if (finished == false) {
                                ReadingSnapshotStore.withoutFinished(article.id, snapshot.finishedArticles)
                            } else {
                                snapshot.finishedArticles
                            },
                        )
                    }
                    store.persist()
                    local
                } else {
                    existing
                }
            }
        }
        if (saved != null) {
            // Launched in the repository's scope, not viewModelScope.
            repository.scope.launch { uploadProgress(repository, session, article.id, saved) }
        }
    }

    /**
     * Saves the word when the article has no entry for its lemma, otherwise deletes that entry. It
     * returns true, false, or null on failure, and refreshes saved flags in both cases.
     */
    suspend fun toggleWordVocabulary(word: WordUiModel): Boolean? {
        val article = readerState.value.article ?: return null
        val existing = vocabularyRepository.store.findVocabularyByLemma(word.lemma, article.id)
        if (existing == null) {
            saveWordVocabulary(word, false) ?: return null
            refreshSavedWords()
            return true
        }
        val store = vocabularyRepository.store
        withContext(Dispatchers.IO) { store.deleteVocabulary(existing.id) }
        refreshSavedWords()
        return false
    }

    /**
     * Same contract as toggleSelectedFavoriteSentence, applied to the panel's word result.
     */
    suspend fun toggleSelectedVocabulary(): Boolean? {
        val result = readerState.value.selectionPanel.result as? WordSelectionResult ?: return null
        if (!result.isSaved) {
            return if (saveSelectedVocabulary(false) != null) true else null
        }
        val id = findSelectedVocabularyId() ?: return null
        val store = vocabularyRepository.store
        withContext(Dispatchers.IO) { store.deleteVocabulary(id) }
        refreshSelectionState()
        return false
    }

    /**
     * Drops the position listener only if this article still owns it.
     */
    override fun onCleared() {
        val controller = readerController
        if (controller.listener?.first == articleId) {
            controller.listener = null
        }
        // Hand the player over to the mini player when this reader goes away.
        val playerState = controller.mutableState
        val current = playerState.value
        // The mini player is shown only if audio was playing or had moved past 0.
        if (current.articleId == articleId && current.readerAttached) {
            playerState.update {
                it.copy(readerAttached = false, miniPlayerVisible = current.isPlaying || current.positionMs > 0L)
            }
        }
        super.onCleared()
    }
}
