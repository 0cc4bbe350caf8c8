/*
 * Waits for the session, then runs FavoriteArticleDelete for the current owner and article inside
 * one Room transaction.
 */
package app.reading.sync

import androidx.room.withTransaction

suspend fun ArticleContentSaveTask(repository: ReadingRepository, articleId: String) {
    repository.sessionFlow.await()
    val ownerUid = repository.currentOwnerUid()
    repository.database.withTransaction {
        FavoriteArticleDelete(repository, ownerUid, articleId).run()
    }
}
