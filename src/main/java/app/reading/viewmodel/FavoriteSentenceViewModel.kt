/*
 * Holds the screen state for one saved favourite sentence and the actions on it: loading it,
 * editing its note, saving or removing it, and looking up a tapped word to add to the vocabulary.
 * Everything the screen shows lives in one MutableStateFlow, and each action changes it with
 * atomic update calls. One-off messages go through a buffered channel instead. Loading reads the
 * preview cache first, then the repository on the IO dispatcher. The word lookup and the word add
 * re-check the selected word before writing, so a late result never overwrites a newer selection.
 */
package app.reading.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.preview2.FavoriteSentenceRepository
import app.preview2.PreviewCache
import app.reading.model.LoadState
import app.reading.model.VocabularyDetailUiModel
import app.reading.model.WordUiModel
import app.reading.sync.ReadingRepository
import app.reading.sync.SentenceAnalysisRepository
import app.reading.sync.VocabularyRepository
import app.reading.sync.findFavoriteSentence
import app.reading.sync.findVocabularyByLemma
import com.zaltabex.module_reading.data.local.LocalFavoriteSentenceItem
import com.zaltabex.module_reading.data.local.LocalVocabularyItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

class FavoriteSentenceViewModel(application: Application, val favoriteId: String) : AndroidViewModel(application) {

    val repository = ReadingRepository.getInstance(application)
    val sentenceRepository = SentenceAnalysisRepository.getInstance(application)
    val vocabularyRepository = VocabularyRepository.getInstance(application)

    /**
     * The state starts in LoadState.LOADING, and the positional arguments must follow the state
     * class's constructor order.
     */
    val uiState = MutableStateFlow(
        FavoriteSentenceDetailUiState(true, null, null, LoadState.LOADING, null, false, "", "", null, null, false, null, "", "", "")
    )
    val uiStateReader: StateFlow<FavoriteSentenceDetailUiState> = uiState.asStateFlow()

    /**
     * With a buffered channel, send usually does not suspend, and receiveAsFlow hands each event
     * to only one collector, so a message is shown once.
     */
    internal val events = Channel<UiEvent>(Channel.BUFFERED)
    val eventFlow: Flow<UiEvent> = events.receiveAsFlow()

    /**
     * Only loadFavorite assigns this job; callers can read it but not replace it.
     */
    var loadJob: Job? = null
        private set
    private var saveJob: Job? = null

    init {
        loadFavorite()
        // Keeps isSaved in line with storage, including changes made by toggleFavorite or
        // elsewhere, for as long as the view model lives.
        viewModelScope.launch {
            repository.observeFavoriteSentence(favoriteId).collect { favorite ->
                uiState.update { it.copy(isSaved = favorite != null) }
            }
        }
    }

    fun loadFavorite() {
        // Cancelling the earlier load stops a slow first attempt from finishing after a retry and
        // overwriting the newer state.
        loadJob?.cancel()
        uiState.update { it.copy(detail = null, loadState = LoadState.LOADING, errorMessage = null) }
        // The cache is read on the calling thread. If the cached object is missing or of another
        // type, the safe cast gives null and the repository lookup runs instead.
        val cachedLocal = PreviewCache.instance.getPreview(favoriteId) as? LocalFavoriteSentenceItem

        loadJob = viewModelScope.launch {
            val favorite = cachedLocal ?: withContext(Dispatchers.IO) {
                repository.findFavoriteSentence(favoriteId)
            }
            // When no item is found, the state moves to ERROR and detail stays null from the reset
            // above.
            if (favorite == null) {
                uiState.update { it.copy(loadState = LoadState.ERROR) }
                return@launch
            }
            LoadFavoriteSentenceCoroutine(this@FavoriteSentenceViewModel, favorite).run()
        }
    }

    /** Shows a favorite read from storage; null means it is no longer stored. */
    fun applyFavoriteItem(favorite: LocalFavoriteSentenceItem?) {
        // Changing isSaved and loadState in one update means collectors never see one without the
        // other.
        uiState.update {
            if (favorite == null) {
                it.copy(isSaved = false, loadState = LoadState.ERROR)
            } else {
                it.copy(isSaved = true, loadState = LoadState.SUCCESS, local = favorite)
            }
        }
    }

    fun updateNote(note: String) {
        // This does nothing until a favourite has been loaded into local.
        val current = uiState.value.local ?: return
        viewModelScope.launch {
            saveNoteCoroutine(note, current)
        }
    }

    private suspend fun saveNoteCoroutine(note: String, current: LocalFavoriteSentenceItem) {
        val updated = withContext(Dispatchers.IO) {
            repository.updateFavoriteSentenceNote(current.id, note)
        }
        // The item returned by the repository replaces local, so the screen shows the note as it
        // was stored.
        uiState.update { state -> state.copy(local = updated) }
    }

    fun toggleFavorite() {
        val current = uiState.value.local ?: return
        viewModelScope.launch {
            // Cancellation is rethrown; any other failure is reported to the user
            val result = try {
                // isSaved is read inside the coroutine, not when the button was pressed.
                if (!uiState.value.isSaved) {
                    val saved = repository.saveFavoriteSentence(current)
                    uiState.update { it.copy(isSaved = true, local = saved) }
                } else {
                    repository.removeFavoriteSentence(current.id)
                    // After removal, local is null, so the note, word and toggle actions all
                    // return early from then on.
                    uiState.update { it.copy(local = null, removed = true) }
                }
                Result.success(Unit)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Result.failure(e)
            }
            // Only a failure sends a message, and a cancellation never reaches this point because
            // it is rethrown above.
            if (result.exceptionOrNull() != null) {
                events.send(ShowMessageEvent("收藏操作失败，请稍后重试"))
            }
        }
    }

    fun saveWord(word: Triple<String, String, String>) {
        val current = uiState.value.local ?: return
        // Cancelling the running lookup means only the newest tapped word is looked up.
        saveJob?.cancel()
        uiState.update {
            // The draft is built without detail and cannot be added, which blocks submitEdit until
            // the lookup finishes.
            val draftWord = buildWordDraft(word, null, false).copy(canAddVocabulary = false)
            it.copy(
                selectedWord = word,
                wordPopup = draftWord,
                wordLoading = true,
                wordError = null
            )
        }
        saveJob = viewModelScope.launch {
            loadVocabularyDetailCoroutine(word, current)
        }
    }

    private suspend fun loadVocabularyDetailCoroutine(word: Triple<String, String, String>, current: LocalFavoriteSentenceItem) {
        try {
            val detail = vocabularyRepository.loadWordDetailCoroutine(word.first, current.sentenceEn)
            // The lemma comes first because saved vocabulary is looked up by lemma and article.
            val lemma = buildWordDraft(word, detail, false).lemma
            val inVocabulary = repository.findVocabularyByLemma(lemma, current.articleId) != null
            uiState.update {
                // A result for a word that is no longer selected is dropped. For example, a lookup
                // for "ran" that finishes after "went" was tapped leaves the popup alone.
                if (it.selectedWord == word) {
                    it.copy(
                        wordPopup = buildWordDraft(word, detail, inVocabulary),
                        wordError = null,
                        wordLoading = false
                    )
                } else {
                    it
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // On failure, the draft popup stays in place and the error message is recorded.
            uiState.update { it.copy(wordError = e.message, wordLoading = false) }
        }
    }

    fun resetSaveState() {
        // Cancelling, together with the selectedWord check in the lookup, stops a lookup that is
        // still running from reopening the popup.
        saveJob?.cancel()
        uiState.update {
            it.copy(
                selectedWord = null,
                wordPopup = null,
                wordError = null,
                wordLoading = false
            )
        }
    }

    /** Closes the word popup, as [resetSaveState]. */
    fun closeWordPopup() = resetSaveState()

    /** Loads the favourite sentence again after a failed load. */
    fun retry() = loadFavorite()

    fun submitEdit() {
        val current = uiState.value.local ?: return
        val popup = uiState.value.wordPopup ?: return
        // The flag is false while the lookup runs and when the word is already saved.
        if (!popup.canAddVocabulary) return
        // The selection is captured now so the coroutine can tell whether the popup changed while
        // it was saving.
        val selectedWord = uiState.value.selectedWord
        viewModelScope.launch {
            addVocabularyCoroutine(current, popup, selectedWord)
        }
    }

    private suspend fun addVocabularyCoroutine(
        current: LocalFavoriteSentenceItem,
        popup: WordUiModel,
        selectedWord: Triple<*, *, *>?
    ) {
        vocabularyRepository.saveVocabularyCoroutine(toVocabularyItem(current, popup))
        uiState.update {
            // The popup is marked as saved only if the same word and the same popup, compared with
            // ==, are still showing.
            if (it.selectedWord == selectedWord && it.wordPopup == popup) {
                it.copy(wordPopup = popup.copy(isInVocabulary = true, canAddVocabulary = false))
            } else {
                it
            }
        }
    }

    internal fun buildWordDraft(
        word: Triple<String, String, String>,
        detail: VocabularyDetailUiModel?,
        inVocabulary: Boolean
    ): WordUiModel {
        val surface = word.first
        // The lemma falls back to the surface form and is lowercased with Locale.ROOT so the
        // result does not depend on the device locale. For example, detail lemma "Run" gives
        // "run", and a blank lemma with surface "Went" gives "went".
        val lemma = (detail?.lemma?.ifBlank { surface } ?: surface).lowercase(Locale.ROOT)
        val partOfSpeech = detail?.partOfSpeech?.ifBlank { word.second } ?: word.second
        val phoneticUk = detail?.phoneticUk ?: ""
        val phoneticUs = detail?.phoneticUs ?: ""
        // Core meanings are joined with a full-width semicolon, so ["跑","奔"] becomes "跑；奔". An
        // empty list joins to "", which falls back to word.third.
        val definitionZh = detail?.coreZh?.joinToString("；")?.ifBlank { word.third } ?: word.third
        // The context explanation is tried first, then contextZh, and if both are blank,
        // word.third.
        val contextMeaningZh = detail?.let { it.contextExplanationZh.ifBlank { it.contextZh } }
            ?.ifBlank { word.third } ?: word.third
        // The last two flags mean a word already in the vocabulary cannot be offered for adding.
        return WordUiModel(
            null,
            surface,
            surface,
            lemma,
            partOfSpeech,
            phoneticUk,
            phoneticUs,
            definitionZh,
            contextMeaningZh,
            inVocabulary,
            !inVocabulary,
            true
        )
    }

    /**
     * Returns the id of the already saved vocabulary item for the current popup, or caches a
     * new item and returns its preview key. Returns null when the popup changed in the meantime.
     */
    suspend fun resolveWordText(): String? {
        val current = uiState.value.local ?: return null
        val popup = uiState.value.wordPopup ?: return null
        val localWord = repository.findVocabularyByLemma(popup.lemma, current.articleId)
        // The lookup above suspends, so if the popup changed in the meantime, its result no longer
        // applies.
        if (uiState.value.wordPopup != popup) return null
        // An existing vocabulary id wins. Otherwise a new item is cached, and the key from
        // storePreview is returned.
        return localWord?.id ?: PreviewCache.instance.storePreview(toVocabularyItem(current, popup))
    }

    internal fun toVocabularyItem(
        favorite: LocalFavoriteSentenceItem,
        popup: WordUiModel
    ): LocalVocabularyItem {
        // This uses the same normalisation as buildWordDraft, so keys and lookups agree on the
        // lemma.
        val lemma = popup.lemma.ifBlank { popup.surface }.lowercase(Locale.ROOT)
        // The key combines lemma, article id and sentence id, so saving the same word from the
        // same sentence again produces the same key. The stored meaning is the context meaning, or
        // the definition if that is blank.
        val item = LocalVocabularyItem(
            FavoriteSentenceRepository.buildKey(lemma, favorite.articleId, favorite.sentenceId),
            popup.surface,
            lemma,
            favorite.articleId,
            favorite.paragraphId,
            favorite.sentenceId,
            favorite.sentenceEn,
            favorite.sentenceZh,
            favorite.articleTitle,
            popup.contextMeaningZh.ifBlank { popup.definitionZh }
        )
        return item
    }

}
