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
     * resolveSelection is a member extension declared in the view model, so `with` is needed to
     * bring it into scope.
     */
    suspend fun fetch() {
        with(viewModel) { article.resolveSelection(chapter, settings, index) }
    }
}
