package app.reading.sync

import app.account.ReadingAccountSession
import com.zaltabex.module_reading.data.local.room.toAnnotationLocalItem
import com.zaltabex.module_reading.data.local.room.LearningMappersKt
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onStart

internal suspend fun BaseRepository.collectVocabularyInArticle(
    collector: FlowCollector<List<LocalReadingAnnotation>>,
    session: ReadingAccountSession,
    articleId: String,
) {
    val ownerId = session.ownerId
    // combine emits only after all three flows emit once, so onStart's empty list gives collectors
    // an immediate first value. The list order is annotations, vocabulary notes, then sentence
    // notes.
    val flow = combine(
        articleAnnotationDao.observeInArticle(ownerId, articleId),
        vocabularyDao.observeNotesInArticle(ownerId, articleId),
        favoriteSentenceDao.observeNotesInArticle(ownerId, articleId)
    ) { annotations, vocabularyNotes, sentenceNotes ->
        annotations.map { LearningMappersKt.toLocalItem(it) } +
            vocabularyNotes.map { it.toAnnotationLocalItem() } +
            sentenceNotes.map { it.toAnnotationLocalItem() }
    }.onStart { emit(emptyList()) }
    collector.emitAll(flow)
}

/**
 * Scoped to the session's owner; emitAll suspends for as long as the DAO flow keeps emitting.
 */
internal suspend fun BaseRepository.collectFavoriteSentenceById(
    collector: FlowCollector<LocalFavoriteSentence?>,
    session: ReadingAccountSession,
    sentenceId: String,
) {
    collector.emitAll(favoriteSentenceDao.observeById(session.ownerId, sentenceId))
}

internal suspend fun BaseRepository.collectVocabularyById(
    collector: FlowCollector<LocalVocabularyItem?>,
    session: ReadingAccountSession,
    itemId: String,
) {
    collector.emitAll(vocabularyDao.observeById(session.ownerId, itemId))
}
