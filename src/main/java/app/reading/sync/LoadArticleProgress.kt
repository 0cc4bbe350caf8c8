/*
 * Starts the favorite lookup in the caller's scope and builds the article detail on the IO
 * dispatcher, then combines the two results. The detail request passes the content version last
 * recorded in the repository's progressOrder map for this article.
 */
package app.reading.sync

import app.reading.mapper.ArticleMapper
import app.reading.model.ArticleDetailUiModel
import app.reading.viewmodel.copy
import com.zaltabex.module_reading.data.local.ArticleProgressLocal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

internal suspend fun loadArticleProgress(
    scope: CoroutineScope,
    repository: ReadingRepository2,
    articleId: String,
    local: ArticleProgressLocal?,
): ArticleDetailUiModel {
    val localFavorite = scope.async {
        fetchRemoteProgress(repository, articleId)
    }
    // The map is read under its own lock because saveArticleProgressJob writes to it;
    // expectedVersion is null when no version has been recorded.
    val expectedVersion = synchronized(repository.progressOrder) {
        repository.progressOrder[articleId]
    }
    val detail = withContext(Dispatchers.IO) {
        val dto = repository.lock.getArticleDetail(articleId, expectedVersion)
            ?: throw IllegalStateException("Required value was null.")
        ArticleMapper.buildArticle(dto, local, false)
    }
    // The await comes after the detail load, so both requests overlap; a failed favorite lookup
    // throws here.
    return detail.copy(isFavorited = localFavorite.await())
}
