/*
 * Reports whether the current owner has favorited the given article.
 */
package app.reading.sync

internal suspend fun ReadingRepository.favoriteExists(articleId: String): Boolean {
    sessionFlow.await()
    return favoriteArticleDao.exists(currentOwnerUid(), articleId) > 0
}
