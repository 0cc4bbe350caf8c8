package app.reading.sync

import androidx.room.withTransaction
import com.zaltabex.module_reading.data.local.LocalFavoriteSentenceItem
import com.zaltabex.module_reading.data.local.room.toEntity

/**
 * 等待会话就绪后，在事务中保存收藏句子
 */
suspend fun ReadingRepository.loadFavoriteSentence(item: LocalFavoriteSentenceItem): LocalFavoriteSentenceItem {
    sessionFlow.OooOoO()
    // Rows are keyed by this uid, so it is read after the session call.
    val ownerUid = currentOwnerUid()
    return database.withTransaction {
        // The passed item is returned whether or not a row was inserted.
        favoriteSentenceDao.insertIfNotExists(item.toEntity(ownerUid))
        item
    }
}
