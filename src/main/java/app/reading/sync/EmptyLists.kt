/*
 * Fetches an article's detail for the given id and optional version, throws IllegalStateException
 * when nothing comes back, and maps it with the saved progress and reload flag into the article
 * result.
 */
package app.reading.sync

import app.reading.mapper.ArticleMapper
import com.zaltabex.module_reading.data.local.ArticleProgressLocal

class EmptyLists(
    private val repository: LearningRepository,
    private val articleId: String,
    private val version: Int?,
    private val progress: ArticleProgressLocal,
    private val forceReload: Boolean,
) {
    suspend operator fun invoke(): Any? {
        val result = repository.getArticleDetail(
            articleId,
            version,
            false,
        ) ?: throw IllegalStateException("Required value was null.")
        return ArticleMapper.buildArticle(result, progress, forceReload)
    }
}
