/*
 * Turns the session owner's reading data into flows pushed into a caller's FlowCollector. One
 * function merges an article's annotations with its vocabulary and favorite-sentence notes. The
 * other two map a single favorite sentence or vocabulary row to its local item. Each function
 * stays suspended in emitAll while its source flow keeps emitting.
 */
package app.reading.sync

import app.account.ReadingAccountSession
import com.zaltabex.module_reading.data.local.room.ArticleAnnotationWithNote
import kotlinx.coroutines.flow.Flow
import com.zaltabex.module_reading.data.local.room.LearningMappersKt
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.map
import com.zaltabex.module_reading.data.local.LocalFavoriteSentenceItem
import com.zaltabex.module_reading.data.local.LocalVocabularyItem
import com.zaltabex.module_reading.data.local.room.VocabularyEntity

internal suspend fun ReadingRepository.collectVocabularyInArticle(
    collector: FlowCollector<List<ArticleAnnotationWithNote>>,
    session: ReadingAccountSession,
    articleId: String,
) {
    val ownerId = session.ownerUid
    // combine emits only after all three DAO flows have emitted once, so onStart sends an empty
    // list first. The merged list has plain annotations first, each with an empty note, then
    // vocabulary notes, then sentence notes. Sentence notes fall back to sentenceEn when
    // selectedText or paragraphEn is blank.
    val flow = combine(
        articleAnnotationDao.observeInArticle(ownerId, articleId),
        vocabularyDao.observeNotesInArticle(ownerId, articleId) as Flow<List<VocabularyEntity>>,
        favoriteSentenceDao.observeNotesInArticle(ownerId, articleId)
    ) { annotations, vocabularyNotes, sentenceNotes ->
        annotations.map { ArticleAnnotationWithNote(it, "") } +
            vocabularyNotes.map { buildNoteAnnotation(ownerId, articleId, it.paragraphId, it.sentenceId, "vocabulary", it.id, it.surface, it.sourceSentenceEn, it.note) } +
            sentenceNotes.map { buildNoteAnnotation(ownerId, articleId, it.paragraphId, it.sentenceId, "favorite_sentence", it.id, it.selectedText.ifBlank { it.sentenceEn }, it.paragraphEn.ifBlank { it.sentenceEn }, it.note) }
    }.onStart { emit(emptyList()) }
    collector.emitAll(flow)
}

internal suspend fun ReadingRepository.collectFavoriteSentenceById(
    collector: FlowCollector<LocalFavoriteSentenceItem?>,
    session: ReadingAccountSession,
    sentenceId: String,
) {
    // A missing row maps to null, and the flow keeps running.
    collector.emitAll(favoriteSentenceDao.observeById(session.ownerUid, sentenceId).map { it?.let { LearningMappersKt.toLocalItem(it) } })
}

internal suspend fun ReadingRepository.collectVocabularyById(
    collector: FlowCollector<LocalVocabularyItem?>,
    session: ReadingAccountSession,
    itemId: String,
) {
    // The cast lets a null row map to null.
    collector.emitAll(vocabularyDao.observeById(session.ownerUid, itemId).map { (it as VocabularyEntity?)?.let { LearningMappersKt.toLocalItem(it) } })
}
