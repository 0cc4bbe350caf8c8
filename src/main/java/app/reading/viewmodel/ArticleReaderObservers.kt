/*
 * The long-running observers ArticleReaderViewModel starts in init. Each one collects a source for
 * as long as viewModelScope lives and writes what it sees into the reader state, mostly through
 * ReaderStateCollector, whose mode picks the state field.
 */
package app.reading.viewmodel

import app.account.AccountSessionManager
import app.account.ReadingAccountSession
import com.zaltabex.module_reading.data.local.room.ArticleAnnotationWithNote
import com.zaltabex.module_reading.ui.article.reader.ReadingAudioPlayerState
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

/** Re-checks the article when the signed-in account changes. */
internal suspend fun observeArticle(viewModel: ArticleReaderViewModel) {
    ReadingConfigCollector(viewModel).run()
}

/**
 * Stored annotations of the article, joined with the notes of the vocabulary items and favourite
 * sentences they point at. Items with a note but no stored annotation get one built from the item,
 * unless a stored annotation already targets it.
 */
internal suspend fun observeAnnotations(viewModel: ArticleReaderViewModel) {
    val repository = viewModel.vocabularyRepository
    val articleId = viewModel.articleId
    // The signed-in account's own, followed as it changes (a sign-in from the reader).
    AccountSessionManager.sessionState.flatMapLatest { session ->
        val ownerUid = (session as ReadingAccountSession).ownerUid
        combine(
            repository.articleAnnotationDao.observeInArticle(ownerUid, articleId),
            repository.vocabularyDao.observeNotesInArticle(ownerUid, articleId),
            repository.favoriteSentenceDao.observeNotesInArticle(ownerUid, articleId),
        ) { stored, vocabulary, favorites ->
            val built = favorites.map { entity ->
                repository.buildNoteAnnotation(
                    ownerUid, articleId, entity.paragraphId, entity.sentenceId, "favorite_sentence", entity.id,
                    entity.selectedText.ifBlank { entity.sentenceEn }, entity.paragraphEn.ifBlank { entity.sentenceEn },
                    entity.note,
                )
            } + (vocabulary as List<*>).map { item ->
                val entity = item as com.zaltabex.module_reading.data.local.room.VocabularyEntity
                repository.buildNoteAnnotation(
                    ownerUid, articleId, entity.paragraphId, entity.sentenceId, "vocabulary", entity.id,
                    entity.surface, entity.sourceSentenceEn, entity.note,
                )
            }
            val notes = built.associate { (it.annotation.targetType to it.annotation.targetId) to it.note }
            val withNotes = stored.map { annotation ->
                ArticleAnnotationWithNote(annotation, notes[annotation.targetType to annotation.targetId] ?: "")
            }
            withNotes + built.filter { candidate ->
                stored.none {
                    it.targetType == candidate.annotation.targetType && it.targetId == candidate.annotation.targetId
                }
            }
        }
    }.collect(ReaderStateCollector(viewModel, 4))
}

/** Settings changed elsewhere (another reader, the settings sheet) reach this reader's state. */
internal suspend fun observeSettings(viewModel: ArticleReaderViewModel) {
    viewModel.settingsRepository.snapshotFlow
        .map { it.settings }
        .distinctUntilChanged()
        .collect(ReaderStateCollector(viewModel, 0))
}

/** The shared player's state, applied only while it plays this article. */
internal suspend fun observePlayerState(viewModel: ArticleReaderViewModel) {
    @Suppress("UNCHECKED_CAST")
    (viewModel.readerController.playerStateFlow as kotlinx.coroutines.flow.StateFlow<ReadingAudioPlayerState>)
        .collect(ReaderStateCollector(viewModel, 3))
}

/**
 * The shared player's events for this article (the next article it moved on to, an unlock it
 * needs, a message) become the reader's side effects, kept as its pending event for onResume.
 */
internal suspend fun observePlayerEvents(viewModel: ArticleReaderViewModel) {
    viewModel.readerController.readOnlyEventFlow.collect(ReaderStateCollector(viewModel, 2))
}

/** While highlight sync is on, each new position of this article's playback moves the highlight. */
internal suspend fun observePlaybackPosition(viewModel: ArticleReaderViewModel) {
    @Suppress("UNCHECKED_CAST")
    (viewModel.readerController.playerStateFlow as kotlinx.coroutines.flow.StateFlow<ReadingAudioPlayerState>)
        .filter { it.articleId == viewModel.articleId && it.isPlaying }
        .map { it.positionMs }
        .distinctUntilChanged()
        .collect { positionMs ->
            if (viewModel.highlightSyncEnabled) {
                viewModel.updateHighlightForPosition(positionMs, false)
            }
        }
}

/** Vocabulary saved or removed anywhere refreshes the keyword list's saved marks. */
internal suspend fun observeVocabulary(viewModel: ArticleReaderViewModel) {
    val repository = viewModel.vocabularyRepository
    ownerRows { repository.vocabularyDao.observeAll(it) }.collect {
        viewModel.refreshSavedWords()
    }
}

/** Favourite sentences added or removed elsewhere refresh the open panel's favourite flag. */
internal suspend fun observeFavoriteSentences(viewModel: ArticleReaderViewModel) {
    val repository = viewModel.vocabularyRepository
    ownerRows { repository.favoriteSentenceDao.observeAll(it) }.collect {
        viewModel.refreshSelectionState()
    }
}
