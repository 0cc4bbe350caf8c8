package app.reading.sync

import com.zaltabex.module_reading.data.local.room.LearningMappersKt

/**
 * Waits for legacyMigration, then maps this owner's rows to local items.
 */
internal suspend fun BaseRepository.vocabularyByArticle(articleId: String): List<LocalVocabularyItem> {
    legacyMigration.await()
    return vocabularyDao.listByArticle(currentUserOwnerId(), articleId).map { LearningMappersKt.toLocalItem(it) }
}
