/*
 * Passes the local store's snapshot flow and a VocabularyFlowCoroutine for this article to
 * transformLatest, then collects the result into an AdEventHandler built on the same view model.
 */
package app.reading.viewmodel

import app.reading.sync.VocabularyFlowCoroutine
import app.util.transformLatest

internal class ArticleVocabularyLoader(
    private val article: ArticleReaderViewModel
) {
    suspend fun run() {
        val coroutine = VocabularyFlowCoroutine(null, article.localStore, article.articleId, 0)
        val transformed = transformLatest(article.localStore.snapshotFlow, coroutine)
        transformed.collect(AdEventHandler(article, 4))
    }
}
