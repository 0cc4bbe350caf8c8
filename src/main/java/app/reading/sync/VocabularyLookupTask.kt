package app.reading.sync

import androidx.room.withTransaction
import com.zaltabex.module_reading.data.local.room.toLocalItem

suspend fun VocabularyLookupTask(repository: ReadingRepository, wordId: String, translation: String): Any? {
    repository.sessionFlow.awaitReady()
    val ownerUid = repository.currentOwnerUid()
    // If this owner has no such row, return null and write nothing.
    val entity = repository.vocabularyDao.getById(ownerUid, wordId) ?: return null
    val updated = entity.copy(translation = translation)
    repository.database.withTransaction {
        VocabularyUpsertSync(repository, updated, ownerUid, wordId)
    }
    // Built from the in-memory copy, not re-read.
    return updated.toLocalItem()
}
