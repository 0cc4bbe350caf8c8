/*
 * Holds the detail screen state for one vocabulary word inside a list of word ids, exposing it as
 * a read-only StateFlow and sending one-off navigation and message events through a buffered
 * channel. On creation it picks the starting index, loads the current word and starts following
 * the stored item for the word under the current account session. Note saving and mastered
 * toggling only act once state holds a local item. They run in viewModelScope, with repository
 * writes moved to the IO dispatcher.
 */
package app.reading.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.preview2.PreviewCache
import app.reading.model.LoadState
import app.account.AccountSessionManager
import app.account.ReadingAccountSession
import app.reading.sync.ReadingRepository
import app.reading.sync.SentenceAnalysisRepository
import app.reading.sync.collectVocabularyById
import app.reading.sync.saveVocabularyItemTransaction
import app.reading.sync.VocabularyStatusTask
import kotlinx.coroutines.flow.transformLatest
import com.zaltabex.module_reading.data.local.LocalVocabularyItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VocabularyViewModel2(
    application: Application,
    val vocabularyId: String,
    val wordIds: List<String>
) : AndroidViewModel(application) {

    internal val repository = ReadingRepository.getInstance(application)
    internal val dictionaryRepo = SentenceAnalysisRepository.getInstance(application)

    internal val _uiState: MutableStateFlow<VocabularyDetailUiState>
    val uiState: StateFlow<VocabularyDetailUiState>

    /**
     * Buffered, so events sent while no one collects eventFlow wait in the channel; receiveAsFlow
     * hands each event to only one collector.
     */
    internal val eventChannel = Channel<NavigationEvent>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()

    init {
        // indexOf gives -1 when the id is not in the list, so the start falls back to 0; for
        // example, id "b" in [a, b, c] gives 1.
        val initialIndex = wordIds.indexOf(vocabularyId).takeIf { it >= 0 } ?: 0
        _uiState = MutableStateFlow(
            VocabularyDetailUiState(true, null, null, LoadState.LOADING, null, wordIds, initialIndex)
        )
        uiState = _uiState.asStateFlow()

        loadCurrentWord()

        viewModelScope.launch {
            val article = PreviewCache.instance.getPreview(vocabularyId) as? LocalVocabularyItem
            // A cached preview item supplies its own id; otherwise the vocabulary id itself is
            // used for the lookup.
            val articleId = article?.id ?: vocabularyId
            // transformLatest restarts the lookup on each new session value, so only the item for
            // the latest session is emitted.
            val coroutine = AccountSessionManager.sessionState.transformLatest { repository.collectVocabularyById(this, it as ReadingAccountSession, articleId) }
            // Whether an item arrived is passed as the first flag, and the current local value is
            // kept when the item is null.
            coroutine.collect { item -> _uiState.update { VocabularyDetailUiState.copy(it, item != null, item ?: it.local, null, null, null, 0x7C) } }
        }
    }

    fun loadCurrentWord() {
        viewModelScope.launch {
            VocabularyDetailLoader(this@VocabularyViewModel2).load()
        }
    }

    fun saveNote(note: String) {
        // Without a local item there is nothing to attach a note to, so the call is ignored.
        val vocab = _uiState.value.local ?: return

        viewModelScope.launch {
            VocabularyNoteSaver(this@VocabularyViewModel2, vocab, note).invoke(this)
        }
    }

    // Adds the current word to the vocabulary book, or toggles its mastered status once it is saved.
    fun toggleMastered() {
        val vocab = _uiState.value.local ?: return

        // An unsaved word is first stored in the repository; only a saved word has a status to
        // flip.
        if (!_uiState.value.isSaved) {
            viewModelScope.launch {
                val result = withContext(Dispatchers.IO) { repository.saveVocabularyItemTransaction(vocab) }
                val saved = result as LocalVocabularyItem?

                _uiState.update {
                    VocabularyDetailUiState.copy(it, true, saved, null, null, null, 0x7C)
                }
                eventChannel.send(ShowMessageNavigation("已加入生词本"))
            }
        } else {
            // Any status other than "mastered" becomes "mastered"; "mastered" goes back to
            // "learning".
            val newStatus = if (vocab.status == "mastered") "learning" else "mastered"

            viewModelScope.launch {
                val result = withContext(Dispatchers.IO) {
                    VocabularyStatusTask(repository, vocab.id, newStatus)
                }

                // A null result leaves the state as it was.
                val updated = result as LocalVocabularyItem? ?: return@launch
                _uiState.update { VocabularyDetailUiState.copy(it, false, updated, null, null, null, 0x7D) }
            }
        }
    }

    companion object {
        // Counts the words among the given ids whose stored status is "mastered".
        suspend fun getLocalVocabularyViewModel2(
            viewModel: VocabularyViewModel2,
            ids: List<String>
        ): Int {
            // Ids are loaded one by one, an id with no stored data counts as not mastered, and an
            // empty list gives 0.
            return ids.count { id ->
                viewModel.repository.loadUserData(id)?.status == "mastered"
            }
        }
    }
}
