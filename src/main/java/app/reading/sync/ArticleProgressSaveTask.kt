/*
 * Stores an article's reading progress once the session is ready, and skips the write for a
 * mismatched session.
 */
package app.reading.sync

import androidx.room.withTransaction
import app.account.AccountSessionManager
import com.zaltabex.module_reading.data.local.ArticleProgressLocal

suspend fun ArticleProgressSaveTask(repository: ReadingRepository, articleId: String, ownerId: Long, progress: ArticleProgressLocal) {
    repository.sessionFlow.await()
    // 会话不匹配时不写入
    if (!AccountSessionManager.instance.matchesSession(ownerId, articleId)) return
    repository.database.withTransaction {
        // Inside one transaction, so this entry's writes commit or roll back together.
        syncArticleProgressEntry(repository, articleId, progress)
    }
}
