/*
 * Finds the current owner's vocabulary item for a lemma within one article once the session is
 * ready, returning null when no row matches.
 */
package app.reading.sync

import com.zaltabex.module_reading.data.local.LocalVocabularyItem
import com.zaltabex.module_reading.data.local.room.LearningMappersKt

suspend fun ReadingRepository.findVocabularyByLemma(lemma: String, articleId: String): LocalVocabularyItem? {
        sessionFlow.await()
        val ownerUid = currentOwnerUid()
        return vocabularyDao.findByLemmaAndArticle(ownerUid, lemma, articleId)?.let { LearningMappersKt.toLocalItem(it) }
    }
