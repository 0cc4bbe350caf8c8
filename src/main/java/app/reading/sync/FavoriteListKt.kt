/*
 * Looks up the current owner's vocabulary entry for a lemma in a given article sentence and maps
 * it to the local item type.
 */
package app.reading.sync

import com.zaltabex.module_reading.data.local.LocalVocabularyItem
import com.zaltabex.module_reading.data.local.room.LearningMappersKt

/**
 * 按上下文查找词条
 */
suspend fun ReadingRepository.findVocabularyByContext(lemma: String, articleId: String, sentenceId: String): LocalVocabularyItem? {
    sessionFlow.await()
    val ownerUid = currentOwnerUid()
    // With ?.let, a missing row returns null instead of being mapped.
    return vocabularyDao.findByContext(ownerUid, lemma, articleId, sentenceId)?.let { LearningMappersKt.toLocalItem(it) }
}
