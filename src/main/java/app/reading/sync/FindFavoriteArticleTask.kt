/*
 * Returns the current owner's favorite article entity by id after the session is ready, or null if
 * there is none.
 */
package app.reading.sync

import com.zaltabex.module_reading.data.local.room.FavoriteArticleEntity

/**
 * 按唯一标识查询收藏文章
 */
suspend fun ReadingRepository.findFavoriteArticle(id: String): FavoriteArticleEntity? {
    sessionFlow.await()
    val ownerUid = currentOwnerUid()
    return favoriteArticleDao.getById(ownerUid, id)
}
