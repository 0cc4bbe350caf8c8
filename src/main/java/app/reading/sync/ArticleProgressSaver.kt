/*
 * Saves one article's reading progress to the remote API while holding the repository lock, so
 * saves that share that lock run one at a time.
 */
package app.reading.sync

import app.reading.progress.ResolvedProgressInfo
import com.zaltabex.module_reading.data.local.ArticleProgressLocal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class ArticleProgressSaver(
    private val repository: ReadingRepository,
    private val progressInfo: ResolvedProgressInfo,
    private val articleId: String,
    private val localProgress: ArticleProgressLocal,
) {
    suspend fun save() {
        repository.lock.withLock {
            // Prefer the progress currently stored locally over the captured snapshot.
            val latest = repository.localStore.getArticleProgress(articleId)
            // The progress passed to the constructor is used only when the local store returns
            // nothing for this article.
            val target = latest ?: localProgress
            // The save task runs on the IO dispatcher while the lock is still held, so other
            // holders of repository.lock wait until the request ends.
            withContext(Dispatchers.IO) {
                ArticleProgressSaveTask(
                    repository.api,
                    progressInfo.ownerUid,
                    progressInfo.epoch,
                    target,
                ).save()
            }
        }
    }
}
