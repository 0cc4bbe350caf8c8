/*
 * Reloads the open article's analysis and merges it into readerState, or records a load error.
 * Each write is a compare-and-set loop that rereads the state and retries, so writes from other
 * coroutines are not overwritten. Results are dropped once the state's article is null or differs
 * in id or content version.
 */
package app.reading.viewmodel

import app.reading.model.ArticleDetailUiModel
import app.reading.model.ArticleParagraphUiModel
import app.reading.model.ArticleSentenceUiModel
import app.reading.model.ParagraphAnalysisUiModel
import java.util.concurrent.CancellationException

internal class ArticleUpdater(
    private val viewModel: ArticleReaderViewModel,
    private val article: ArticleDetailUiModel
) {
    suspend fun update() {
        val flow = viewModel.readerState
        while (true) {
            val prev = flow.value
            val updated = prev.copy(analysisLoadError = null)
            if (flow.compareAndSet(prev, updated)) break
        }
        // Fetched by the id and version captured at construction, not by whatever the state holds
        // now.
        val fetchResult = viewModel.settingsRepository.fetchArticle(article.articleId, article.contentVersion)
        fetchResult.onSuccess { fresh ->
            val freshParagraphs = ArticleReaderViewModel.paragraphsOf(fresh).associateBy { it.paragraphId }
            // Lookups by id; a paragraph or sentence absent from the fetched article gets null
            // analysis, which clears any old one.
            val freshSentences = ArticleReaderViewModel.sentencesOf(fresh).associateBy { it.id }
            while (true) {
                val prev = flow.value
                val current = prev.article ?: break
                // Another article or version is now open, so this result is stale and is
                // discarded.
                if (current.articleId != fresh.articleId || current.contentVersion != fresh.contentVersion) break
                // Keeps the current text and order and takes only the analysis from the fetched
                // copy.
                val replacementParagraphs = ArticleReaderViewModel.paragraphsOf(current).map { para ->
                    ArticleParagraphUiModel(
                        para.paragraphId,
                        para.order,
                        para.textEn,
                        para.textZh,
                        freshParagraphs[para.paragraphId]?.analysis,
                        @Suppress("UNCHECKED_CAST")
                        (para.sentences as List<ArticleSentenceUiModel>).map { s ->
                            withAnalysis(s, freshSentences[s.id]?.paragraphAnalysis)
                        }
                    )
                }
                // The flat sentence list is updated too, so it matches the sentences nested in the
                // paragraphs.
                val replacementSentences = ArticleReaderViewModel.sentencesOf(current).map { sentence ->
                    withAnalysis(sentence, freshSentences[sentence.id]?.paragraphAnalysis)
                }
                val updated = prev.copy(
                    article = current.copy(
                        paragraphs = replacementParagraphs,
                        sentences = replacementSentences
                    ),
                    analysisLoadError = null
                )
                if (flow.compareAndSet(prev, updated)) break
            }
            Unit
        }
        // Cancellation is rethrown so the coroutine stops instead of showing an error.
        fetchResult.exceptionOrNull()?.let { error ->
            if (error is CancellationException) throw error
            while (true) {
                val prev = flow.value
                val latest = prev.article ?: break
                if (latest.articleId != article.articleId || latest.contentVersion != article.contentVersion) break
                // Only that one exact message is shown as is; any other error, including one with
                // a null message, gets the generic retry text.
                val updated = prev.copy(
                    analysisLoadError = if (error.message == "文章已更新，请重新打开") {
                        error.message
                    } else {
                        "解析加载失败，请重试"
                    }
                )
                if (flow.compareAndSet(prev, updated)) break
            }
            Unit
        }
    }

    /** The sentence with only its analysis replaced; mask 2097151 keeps the other 21 fields. */
    private fun withAnalysis(sentence: ArticleSentenceUiModel, analysis: ParagraphAnalysisUiModel?): ArticleSentenceUiModel =
        ArticleSentenceUiModel.`copy$default`(sentence, 0L, 0L, null, analysis, 2097151)
}
