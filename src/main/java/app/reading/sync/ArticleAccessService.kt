package app.reading.sync

import android.content.Context

/**
 * Server-side article access check used by the paywall ([app.pay3.ReadingPayManager]): asks the
 * reading repository whether the signed-in account may read the article.
 */
class ArticleAccessService private constructor(context: Context) {

    private val repository = ReadingRepository2.getInstance(context)

    /** True when the server grants access to the article; request failures reach the caller. */
    suspend fun checkArticleAccess(articleId: String): Boolean = repository.hasAccess(articleId)

    /** The id of the article listed after [articleId] in the category [categoryCode], null at the end. */
    @JvmName("loadArticlesByIds") // Java name (LoadArticlesContinuation)
    suspend fun loadArticlesByIds(articleId: String, categoryCode: String): Result<String?> =
        repository.fetchArticleByIds(articleId, categoryCode)

    companion object {
        @Volatile
        private var instance: ArticleAccessService? = null

        @JvmStatic
        fun getInstance(context: Context): ArticleAccessService =
            instance ?: synchronized(this) {
                instance ?: ArticleAccessService(context.applicationContext).also { instance = it }
            }
    }
}
