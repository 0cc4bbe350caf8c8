package app.reading.sync

import androidx.room.withTransaction
import com.zaltabex.module_reading.data.local.room.FavoriteArticleEntity

suspend fun upsertFavoriteArticle(
    repository: ReadingRepository,
    favoriteArticle: FavoriteArticleEntity
) {
    repository.sessionFlow.join()
    val currentOwnerUid = repository.currentOwnerUid()
    // Stamps the current owner on the row, whatever ownerUid the caller passed.
    val resolvedUser = favoriteArticle.copy(ownerUid = currentOwnerUid)
    // Row write and queued sync op share one transaction, so either both are stored or neither is.
    repository.database.withTransaction {
        repository.upsertFavoriteWithProjection(resolvedUser, currentOwnerUid, favoriteArticle)
    }
}
