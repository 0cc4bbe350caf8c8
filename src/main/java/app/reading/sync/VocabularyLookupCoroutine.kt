/*
 * After waiting for the session, sets the note on the current owner's vocabulary item and returns
 * it as a local model, or null when no such item exists.
 */
package app.reading.sync

import androidx.room.withTransaction
import com.zaltabex.module_reading.data.local.LocalVocabularyItem
import com.zaltabex.module_reading.data.local.room.LearningMappersKt

suspend fun lookupVocabulary(
    repository: ReadingRepository,
    itemId: String,
    note: String
): LocalVocabularyItem? {
    repository.sessionFlow.join()
    val currentOwnerUid = repository.currentOwnerUid()
    val existing = repository.vocabularyDao.getById(currentOwnerUid, itemId) ?: return null
    // The note is trimmed and capped at 500 characters. If that leaves the row unchanged, as with
    // the stored note plus trailing spaces, nothing is written.
    val updated = existing.copy(note = note.trim().take(500))
    if (updated == existing) {
        return LearningMappersKt.toLocalItem(existing)
    }
    repository.database.withTransaction {
        VocabularyNoteSync(repository, updated, currentOwnerUid, itemId).execute()
    }
    return LearningMappersKt.toLocalItem(updated)
}
