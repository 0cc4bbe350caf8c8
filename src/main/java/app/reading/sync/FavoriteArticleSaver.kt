/*
 * Adds or removes one favorite article on the remote API, as chosen by isAdd; each call runs on
 * the IO dispatcher.
 */
package app.reading.sync

import com.zaltabex.module_reading.data.local.room.FavoriteArticleEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FavoriteArticleSaver(
    private val isAdd: Boolean,
    private val entity: FavoriteArticleEntity?,
    private val articleId: String,
    private val repository: ReadingRepository,
) {
    suspend fun save() {
        if (isAdd) {
            // Without an entity, a placeholder is upserted with empty text fields, book id zero
            // and the current time as favorite time.
            val favorite = entity ?: FavoriteArticleEntity(
                articleId = articleId,
                title = "",
                content = "",
                cover = "",
                chapterId = "",
                chapterIndex = "",
                bookId = 0,
                favoriteTime = System.currentTimeMillis(),
            )
            withContext(Dispatchers.IO) {
                FavoriteArticleUpsertCoroutine(repository.api, favorite).upsert()
            }
        } else {
            withContext(Dispatchers.IO) {
                // Removal uses only the article id, and entity is ignored in this branch.
                ArticleContentSaveTask(repository.api, articleId).delete()
            }
        }
    }
}
