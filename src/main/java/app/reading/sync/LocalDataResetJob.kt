/*
 * Waits for the session to be ready, then removes the favorite sentence for uid for the current
 * owner inside one database transaction.
 */
package app.reading.sync

import androidx.room.withTransaction

class LocalDataResetJob(
    private val repository: ReadingRepository,
    private val uid: String,
) {
    suspend fun run() {
        repository.sessionFlow.await()
        val ownerUid = repository.currentOwnerUid()
        repository.database.withTransaction { FavoriteSentenceDelete(repository, ownerUid, uid).run() }
    }
}
