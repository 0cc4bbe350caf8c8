/*
 * Recomputes key-term highlights when a keyword tag is applied to an article. Range building runs
 * on the default dispatcher and item loading on IO. readerState is then updated only if it still
 * shows the same article, content version and tag. The flat, sorted marks list is rebuilt from
 * whatever sentences are current, and sentence annotations reload when the key-word sidebar is
 * open.
 */
package app.reading.viewmodel

import app.reading.mapper.SortComparator
import app.reading.model.ArticleDetailUiModel
import app.reading.model.ReadingWordTag
import com.zaltabex.module_reading.ui.article.reader.ReaderAnnotationState
import com.zaltabex.module_reading.ui.article.reader.ReadingMark
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

internal class SentenceLoadTask(
    private val viewModel: ArticleReaderViewModel,
    private val tag: ArticleDetailUiModel,
    private val request: ReadingWordTag,
) {
    suspend fun CoroutineScope.run() {
        val selection = withContext(Dispatchers.Default) {
            ArticleListLazyContent(tag, request)
        }
        val list = withContext(Dispatchers.IO) {
            viewModel.loadSentenceItems(tag, selection, request)
        }
        // A cancelled scope stops here, before any state or marks are touched.
        if (!isActive) return
        viewModel.readerState.update { current ->
            val article = current.article
            if (article != null &&
                article.articleId == tag.articleId &&
                article.contentVersion == tag.contentVersion &&
                current.settings.keyWordTag == request
            ) {
                current.copy(
                    readerSentences = ArticleReaderViewModel.readerSentencesOf(current).map { sentence ->
                        val ranges = selection.rangesBySentence[sentence.index] ?: emptyList<IntRange>()
                        ReaderAnnotationState.withKeyTermRanges(sentence, ranges as List<*>)
                    },
                    keyWordItems = list,
                )
            } else {
                current
            }
        }
        // Read after the update, so the marks follow current state even when the guard above left
        // it unchanged.
        val currentSentences = ArticleReaderViewModel.readerSentencesOf(viewModel.readerState.value)
        val marksList = if (currentSentences.isEmpty()) {
            emptyList()
        } else {
            val combinedList = currentSentences.flatMap { sentence ->
                viewModel.marksOf(sentence)
            }
            @Suppress("UNCHECKED_CAST")
            combinedList.sortedWith(SortComparator(6) as Comparator<ReadingMark>)
        }
        viewModel.marks = marksList
        if (viewModel.readerState.value.showKeyWordSidebar) {
            viewModel.loadSentenceAnnotations()
        }
    }
}
