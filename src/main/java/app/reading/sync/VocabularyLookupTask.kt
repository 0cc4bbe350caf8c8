package app.reading.sync

import androidx.room.withTransaction
import com.zaltabex.module_reading.data.local.room.LearningMappersKt

suspend fun VocabularyLookupTask(repository: ReadingRepository, wordId: String, translation: String): Any? {
    repository.sessionFlow.join()
    val ownerUid = repository.currentOwnerUid()
    // If this owner has no such row, return null and write nothing.
    val entity = repository.vocabularyDao.getById(ownerUid, wordId) ?: return null
    val updated = entity.copy(meaningZh = translation)
    repository.database.withTransaction {
        VocabularyUpsertSync(repository, updated, ownerUid, wordId).execute()
    }
    // Built from the in-memory copy, not re-read.
    return LearningMappersKt.toLocalItem(updated)
}
