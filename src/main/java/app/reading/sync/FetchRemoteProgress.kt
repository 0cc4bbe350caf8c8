/*
 * Asks the repository's api whether the given article is favorited.
 */
package app.reading.sync

internal suspend fun fetchRemoteProgress(
    repository: ReadingRepository2,
    articleId: String,
): Boolean {
    return repository.api.isFavorite(articleId)
}
