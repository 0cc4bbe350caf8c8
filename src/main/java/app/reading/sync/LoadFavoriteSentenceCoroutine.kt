/*
 * Saves a favorite sentence for the current owner only if no row with its id exists, inside a Room
 * transaction.
 */
package app.reading.sync

import androidx.room.withTransaction
import com.zaltabex.module_reading.data.local.LocalFavoriteSentenceItem
import com.zaltabex.module_reading.data.local.room.LearningMappersKt

/**
 * 等待会话就绪后，在事务中保存收藏句子
 */
suspend fun ReadingRepository.loadFavoriteSentence(item: LocalFavoriteSentenceItem): LocalFavoriteSentenceItem {
    sessionFlow.await()
    val ownerUid = currentOwnerUid()
    return database.withTransaction {
        val entity = LearningMappersKt.toEntity(item, ownerUid)
        // The check and the insert run in one transaction, and an existing row with this id is
        // kept unchanged.
        if (favoriteSentenceDao.getById(ownerUid, entity.id) == null) favoriteSentenceDao.upsert(entity)
        // Returns the input item whether or not it was inserted.
        item
    }
}
