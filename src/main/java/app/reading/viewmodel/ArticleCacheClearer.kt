/*
 * Runs an ArticleContentSaveTask for the article on the IO dispatcher, and only once it has
 * finished, tells the fragment's access service to mark the article as not favorite, with no
 * entity.
 */
package app.reading.viewmodel

import app.reading.article.ArticleReadingFragment
import app.reading.sync.ArticleContentSaveTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ArticleCacheClearer(val fragment: ArticleReadingFragment, val articleId: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = fragment.readingRepository
        withContext(Dispatchers.IO, ArticleContentSaveTask(repository, articleId))
        fragment.accessService.setFavorite(articleId, false, null)
    }
}
