package app.reading.sync

import android.util.Log
import app.net.callback.ReadingApi
import com.zaltabex.module_reading.data.dto.ArticleDetailDto
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * 文章详情加载与缓存
 */
class LearningRepository {

    internal val database = ReadingApi.getInstance()

    private val coroutineScope = CoroutineScope(Job() + Dispatchers.IO)

    // ==================== 文章缓存 ====================
    internal val mutex = Mutex()

    /** 上一次加载完成后的文章 */
    internal var cachedArticle: ArticleDetailDto? = null

    /** Set once a merged detail (with analyses) has replaced cachedArticle for its version. */
    internal var hasPendingLoad = false

    /** 当前唯一的在飞任务条目（无论是 prefetch 还是真实请求，均复用同一份） */
    internal var articleCacheEntry: app.reading.sync.PendingReading? = null

    /** 自增请求 ID，每次真实 I/O 递增 */
    internal var requestCounter = 0L

    /**
     * 获取文章详情（suspend，内置缓存）
     *
     * - 命中 cachedArticle → 直接返回，零 I/O
     * - 命中 articleCache 中同 articleId 的 entry → 复用在飞 Deferred，不重复发起
     * - 其余情况 → 取消旧 entry，启动新的 IO 请求
     */
    suspend fun getArticleDetail(
        articleId: String,
        localLastModified: Int? = null,
        /** 预加载模式：已有其他文章的前台请求时不取消它，直接返回 null */
        prefetchOnly: Boolean = false
    ): ArticleDetailDto? {
        // Awaited after the lock is released, so callers waiting on I/O never hold the mutex.
        var deferred: Deferred<ArticleDetailDto?>? = null

        // The mutex guards cachedArticle, articleCacheEntry and requestCounter so the
        // check-then-start steps run as one unit.
        mutex.withLock {
            // 命中本地 lastModified 校验
            cachedArticle?.let { cached ->
                if (cached.id == articleId &&
                    localLastModified != null && cached.contentVersion == localLastModified
                ) {
                    // A hit needs a non-null localLastModified equal to contentVersion, so a null
                    // version always goes on to the entry check.
                    return cached
                }
            }

            // 命中任务缓存
            val existing = articleCacheEntry
            // The same articleId reuses the in-flight or finished request. A foreground call marks
            // a prefetch entry as foreground, so later prefetches for other articles will not
            // cancel it.
            if (existing != null && existing.articleId == articleId) {
                // 如果是前台请求但之前是 prefetch 任务，转为前台（不 cancel）
                if (!prefetchOnly) existing.prefetchOnly = false
                deferred = existing.request
            } else {
                // 预加载模式但已有前台任务，跳过
                if (prefetchOnly && existing != null && !existing.prefetchOnly) {
                    // A prefetch never cancels a foreground request for a different article.
                    return null
                }
                // 取消任何旧任务
                existing?.request?.cancel()

                // Each request keeps its own id. If request 3 finishes after request 4 has
                // started, the counter reads 4, so request 3 does not overwrite cachedArticle.
                val requestId = ++requestCounter
                // LAZY start lets the entry be stored before the body can run.
                val request = coroutineScope.async(start = CoroutineStart.LAZY) {
                    try {
                        val detail = database.getArticleDetail(articleId = articleId)

                        // 只有最新一次请求才更新缓存
                        if (requestCounter == requestId) {
                            cachedArticle = detail
                            hasPendingLoad = false
                        }
                        detail
                    } catch (e: CancellationException) {
                        // Rethrown so a replaced request ends as cancelled. Its awaiting caller
                        // gets CancellationException, not null.
                        throw e
                    } catch (e: Exception) {
                        Log.e("getArticleDetail", e.message.orEmpty())
                        mutex.withLock {
                            if (requestCounter == requestId) {
                                articleCacheEntry = null
                            }
                        }
                        // Other failures return null and leave cachedArticle unchanged.
                        null
                    }
                }
                // The entry is kept, so later calls for the same id get this result until another
                // id replaces it; a failed request clears its own entry.
                articleCacheEntry = app.reading.sync.PendingReading(articleId, request, prefetchOnly)
                // 启动任务
                request.start()
                deferred = request
            }
        }

        return deferred?.await()
    }
}
