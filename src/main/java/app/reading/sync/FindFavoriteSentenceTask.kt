/*
 * Fetches the current owner's favorite sentence by id after the session is ready and maps it to
 * the local item type.
 */
package app.reading.sync

import com.zaltabex.module_reading.data.local.LocalFavoriteSentenceItem
import com.zaltabex.module_reading.data.local.room.LearningMappersKt

/**
 * 按唯一标识查询收藏句子
 */
suspend fun ReadingRepository.findFavoriteSentence(id: String): LocalFavoriteSentenceItem? {
    sessionFlow.await()
    val ownerUid = currentOwnerUid()
    // A missing row stays null.
    return favoriteSentenceDao.getById(ownerUid, id)?.let { LearningMappersKt.toLocalItem(it) }
}
