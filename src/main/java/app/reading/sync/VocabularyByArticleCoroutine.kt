/*
 * Lists the current owner's vocabulary for one article as local items, after waiting on
 * sessionFlow.
 */
package app.reading.sync

import com.zaltabex.module_reading.data.local.LocalVocabularyItem
import com.zaltabex.module_reading.data.local.room.LearningMappersKt

internal suspend fun ReadingRepository.vocabularyByArticle(articleId: String): List<LocalVocabularyItem> {
    sessionFlow.await()
    return vocabularyDao.listByArticle(currentOwnerUid(), articleId).map { LearningMappersKt.toLocalItem(it) }
}
