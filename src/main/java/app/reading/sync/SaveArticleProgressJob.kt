/*
 * Captures the current account session, loads the article detail with its local progress, and
 * records the article's content version in progressOrder for later loads. It then confirms the
 * session is unchanged and upserts the progress remotely under that owner uid and epoch. Any error
 * except cancellation, including a failed session check, is returned as Result.failure.
 */
package app.reading.sync

import app.account.AccountSessionManager
import app.reading.model.ArticleDetailUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun saveArticleProgressJob(
    scope: CoroutineScope,
    repository: ReadingRepository2,
    articleId: String,
): Result<ArticleDetailUiModel> {
    return try {
        val account = AccountSessionManager.instance.currentSession()
        val local = repository.localStore.getArticleProgress(articleId)
        // coroutineScope waits for the favorite lookup that loadArticleProgress starts, and a
        // failure in it ends this block.
        val article = coroutineScope {
            loadArticleProgress(this, repository, articleId, local)
        }
        synchronized(repository.progressOrder) {
            repository.progressOrder[articleId] = article.contentVersion
        }
        // Abort if the signed-in account changed while the article was loading
        check(AccountSessionManager.instance.matchesSession(account.epoch, account.ownerUid)) {
            "账号已切换，请重新打开文章"
        }
        // The title sent is titleZh, or titleEn when titleZh is blank.
        repository.api.upsertArticleProgress(
            account.ownerUid,
            account.epoch,
            article.id,
            article.contentVersion,
            article.titleZh.ifBlank { article.titleEn },
            article.primaryCategory,
            article.level,
            article.coverUrl,
        )
        Result.success(article)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }
}
