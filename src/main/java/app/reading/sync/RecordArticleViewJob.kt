/*
 * Builds a history entity stamped with the current time and hands it to BrowsingHistoryUpsert
 * inside a Room withTransaction block on repository.database. The DAO insert and the sync enqueue
 * therefore run in that one transaction, and an exception from either ends the whole block.
 */
package app.reading.sync

import android.util.Log
import androidx.room.withTransaction
import app.account.AccountSessionManager
import com.zaltabex.module_reading.data.local.room.BrowsingHistoryEntity
import java.util.concurrent.CancellationException

/**
 * 记录文章浏览历史。
 *
 * 先等待会话任务完成，会话校验不通过时不写任何内容；写入失败只记录日志。
 */
class RecordArticleViewJob(
    private val repository: ReadingRepository,
    private val uid: String,
    private val epoch: Long,
    private val articleId: String,
    private val contentVersion: Int,
    private val articleTitle: String,
    private val categoryTag: String,
    private val levelTag: String,
    private val coverUrl: String
) {
    suspend fun run() {
        // Suspends until the repository's session job finishes, so the session check below sees
        // its settled outcome.
        repository.sessionFlow.join()
        if (!AccountSessionManager.instance.matchesSession(epoch, uid)) return
        val historyEntity: BrowsingHistoryEntity = BrowsingHistoryEntity(
            uid,
            articleId,
            articleId,
            contentVersion,
            articleTitle,
            categoryTag,
            levelTag,
            coverUrl,
            System.currentTimeMillis()
        )
        try {
            repository.database.withTransaction {
                BrowsingHistoryUpsert(repository, historyEntity, uid).run()
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the generic catch, so a cancelled coroutine stops
            // instead of being logged as a write failure.
            throw e
        } catch (e: Exception) {
            Log.w("LearningRepository", "Failed to record article view", e)
        }
    }
}
