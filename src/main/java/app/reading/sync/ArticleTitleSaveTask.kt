/*
 * After the session is ready, calls deleteVocabularyItem with the current owner and articleId
 * inside one transaction.
 */
package app.reading.sync

import androidx.room.withTransaction

suspend fun ArticleTitleSaveTask(repository: ReadingRepository, articleId: String) {
    repository.sessionFlow.await()
    val ownerUid = repository.currentOwnerUid()
    repository.database.withTransaction {
        repository.deleteVocabularyItem(ownerUid, articleId)
    }
}
