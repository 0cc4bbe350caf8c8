package app.reading.viewmodel

import app.reading.model.ArticleDetailUiModel
import app.reading.model.KeyWordSidebarItem
import app.reading.model.ReadingWordTag

internal class ChapterFetcher(
    private val viewModel: ArticleReaderViewModel,
    private val article: ArticleDetailUiModel,
    private val chapter: KeyWordSidebarItem,
    private val settings: ReadingWordTag,
    private val index: Int
) {
    /**
     * Explains one keyword in its sentence; index is the keyword generation the result belongs to.
     */
    suspend fun fetch() {
        viewModel.explainWord(article, chapter, settings, index)
    }
}
