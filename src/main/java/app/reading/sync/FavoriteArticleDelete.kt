/*
 * Deletes one favorite article for an owner through the DAO, then queues a delete sync operation
 * with an empty JSON payload.
 */
package app.reading.sync

class FavoriteArticleDelete(
    private val repository: ReadingRepository,
    private val articleId: String,
    private val ownerUid: String
) {
    suspend fun run() {
        repository.favoriteArticleDao.deleteById(articleId, ownerUid)
        repository.enqueueSyncOp(articleId, "favorite_article", ownerUid, "delete", "{}")
    }
}
