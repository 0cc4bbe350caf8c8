/*
 * Fetches one vocabulary item by id for the current owner once the session is ready, returning
 * null when missing.
 */
package app.reading.sync

import com.zaltabex.module_reading.data.local.LocalVocabularyItem
import com.zaltabex.module_reading.data.local.room.LearningMappersKt

suspend fun ReadingRepository.getVocabularyById(vocabularyId: String): LocalVocabularyItem? {
        sessionFlow.await()
        val ownerUid = currentOwnerUid()
        return vocabularyDao.getById(ownerUid, vocabularyId)?.let { LearningMappersKt.toLocalItem(it) }
    }
