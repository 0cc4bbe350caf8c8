/*
 * Sets one field of the current owner's vocabulary entry. Each function waits for the session,
 * loads the entry by wordId, copies it with the new value, upserts it in a transaction and returns
 * its local item, or null if no entry exists.
 */
package app.reading.sync

import androidx.room.withTransaction
import com.zaltabex.module_reading.data.local.room.LearningMappersKt

suspend fun VocabularyLookupTask(repository: ReadingRepository, wordId: String, translation: String): Any? {
    repository.sessionFlow.join()
    val ownerUid = repository.currentOwnerUid()
    val entity = repository.vocabularyDao.getById(ownerUid, wordId) ?: return null
    val updated = entity.copy(meaningZh = translation)
    repository.database.withTransaction {
        VocabularyUpsertSync(repository, updated, ownerUid, wordId).execute()
    }
    // The returned item is mapped from the in-memory copy, not read again after the upsert.
    return LearningMappersKt.toLocalItem(updated)
}

/** As [VocabularyLookupTask], for the word's learning status ("learning" / "mastered") in place of its meaning. */
suspend fun VocabularyStatusTask(repository: ReadingRepository, wordId: String, status: String): Any? {
    repository.sessionFlow.join()
    val ownerUid = repository.currentOwnerUid()
    val entity = repository.vocabularyDao.getById(ownerUid, wordId) ?: return null
    val updated = entity.copy(status = status)
    repository.database.withTransaction {
        VocabularyUpsertSync(repository, updated, ownerUid, wordId).execute()
    }
    return LearningMappersKt.toLocalItem(updated)
}
