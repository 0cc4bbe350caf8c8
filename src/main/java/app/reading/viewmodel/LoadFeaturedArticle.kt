package app.reading.viewmodel

import app.net.callback.ReadingApi
import java.util.concurrent.CancellationException

/**
 * After the home loads: fetches the first featured article's reading (so opening it finds the
 * server warm) and then refreshes the featured cards' progress; a failed fetch is dropped.
 * [contentVersion] is the version the home listed for the article.
 */
internal suspend fun ReadingHomeViewModel.loadFeaturedArticle(articleId: String, contentVersion: Int) {
    try {
        ReadingApi.getInstance().getArticleDetail(articleId)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Only the prefetch failed; the home stays as loaded.
    }
    ReadingHomeViewModel.preloadWords(this)
}
