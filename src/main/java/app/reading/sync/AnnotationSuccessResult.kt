/*
 * Wipes all stored data of one owner. The vocabulary, favorite, history and annotation rows and
 * the sync outbox, metadata and cursor are deleted in one Room transaction. The owner's cached
 * snapshot preference is removed next, and if that owner is the active account the in-memory
 * snapshot is reset too.
 */
package app.reading.sync

import androidx.room.withTransaction
import com.zaltabex.module_reading.data.local.ReadingLocalSnapshot

/**
 * 清除指定账户的全部本地数据、待同步记录和快照缓存
 */
suspend fun ReadingRepository.annotationSuccessResult(previousOwnerUid: String) {
    sessionFlow.await()
    // All eight deletes commit or roll back together, so a failure leaves the owner's rows as they
    // were.
    database.withTransaction {
        vocabularyDao.deleteAll(previousOwnerUid)
        favoriteSentenceDao.deleteAll(previousOwnerUid)
        favoriteArticleDao.deleteAll(previousOwnerUid)
        browsingHistoryDao.deleteAll(previousOwnerUid)
        articleAnnotationDao.deleteAll(previousOwnerUid)
        syncDao.deleteOwnerOutbox(previousOwnerUid)
        syncDao.deleteOwnerMetadata(previousOwnerUid)
        syncDao.deleteOwnerCursor(previousOwnerUid)
    }
    val store = localStore
    // Locking on the store makes the preference removal and the snapshot reset run together with
    // any other code that synchronizes on the same store.
    synchronized(store) {
        // apply() updates the preferences in memory at once and writes them to disk in the
        // background.
        store.prefs.edit().remove("snapshot:$previousOwnerUid").apply()
        // 清除的是当前账户时，重置内存中的快照
        if (store.accountId == previousOwnerUid) {
            store.snapshotState.value = ReadingLocalSnapshot()
        }
    }
}
