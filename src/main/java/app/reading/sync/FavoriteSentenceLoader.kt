/*
 * Sets the note on a stored favorite sentence for the current owner and returns it as a local
 * item, or null when no row has this id.
 */
package app.reading.sync

import androidx.room.withTransaction
import com.zaltabex.module_reading.data.local.LocalFavoriteSentenceItem
import com.zaltabex.module_reading.data.local.room.LearningMappersKt

@Suppress("FunctionName")
internal class FavoriteSentenceLoader(
    private val repository: ReadingRepository,
    private val id: String,
    private val note: String,
) {
    suspend fun load(): LocalFavoriteSentenceItem? {
        repository.sessionFlow.await()
        val ownerUid = repository.currentOwnerUid()
        val entity = repository.favoriteSentenceDao.getById(ownerUid, id) ?: return null
        // Trims the note and cuts it to 500 characters. For example, "  hi  " becomes "hi". If the
        // result equals the stored entity, nothing is written.
        val updated = entity.copy(note = note.trim().take(500))
        if (updated == entity) return LearningMappersKt.toLocalItem(entity)
        repository.database.withTransaction {
            // Every write done by syncFavoriteSentence commits or rolls back together.
            syncFavoriteSentence(repository, updated, ownerUid, id)
        }
        return LearningMappersKt.toLocalItem(updated)
    }

}
