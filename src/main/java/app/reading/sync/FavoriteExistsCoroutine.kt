package app.reading.sync

/**
 * Waits for legacyMigration first; any positive row count means true.
 */
internal suspend fun BaseRepository.favoriteExists(articleId: String): Boolean {
    legacyMigration.await()
    return favoriteArticleDao.exists(currentUserOwnerId(), articleId) > 0
}
