package app.reading.sync

import androidx.room.withTransaction

suspend fun ArticleTitleSaveTask(repository: ReadingRepository, articleId: String) {
    // The owner uid is read only after the session is ready.
    repository.sessionFlow.awaitReady()
    val ownerUid = repository.currentOwnerUid()
    repository.database.withTransaction {
        DeleteVocabularyCoroutine(repository, ownerUid, articleId)
    }
}
