package app.reading.viewmodel

import app.reading.mapper.SortComparator
import app.reading.model.ArticleDetailUiModel
import app.reading.model.ReadingWordTag
import com.bytedance.sdk.openadsdk.o000oOoO_2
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
    /**
     * Keyword ranges are computed on Default and favorite word ranges on IO. State is written only
     * after both are done.
     */
    suspend fun CoroutineScope.run() {
        val selection = withContext(Dispatchers.Default) {
            KeyWordSelectionBlock(tag, request).invoke()
        }
        val list = withContext(Dispatchers.IO) {
            SentenceListBlock(viewModel, tag, selection, request).invoke()
        }
        // A cancelled load leaves the state untouched.
        if (!isActive) return
        viewModel.readerState.update { current ->
            val article = current.article
            // Results are dropped if the article, content version or sentence filter changed
            // during loading.
            if (article != null &&
                article.articleId == tag.articleId &&
                article.contentVersion == tag.contentVersion &&
                current.settings.sentenceFilter == request
            ) {
                current.copy(
                    readerSentences = current.readerSentences.map { sentence ->
                        val ranges = selection.rangesBySentence[sentence.sentenceIndex] ?: emptyList()
                        sentence.withRanges(ranges)
                    },
                    favoriteWordRanges = list,
                )
            } else {
                current
            }
        }
        // Marks are built from the state as it is after the update, including when the new results
        // were dropped.
        val currentSentences = viewModel.readerState.value.readerSentences
        val marksList = if (currentSentences.isEmpty()) {
            emptyList()
        } else {
            val combinedList = currentSentences.flatMap { sentence ->
                o000oOoO_2.OooOOOO(sentence)
            }
            combinedList.sortedWith(SortComparator(6))
        }
        viewModel.marks = marksList
        // Sentence annotations are reloaded only while the keyword sidebar is shown.
        if (viewModel.readerState.value.showKeyWordSidebar) {
            viewModel.loadSentenceAnnotations()
        }
    }
}
