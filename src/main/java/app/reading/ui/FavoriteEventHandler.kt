package app.reading.ui

import androidx.lifecycle.viewModelScope
import app.reading.model.OpenArticle
import app.reading.model.OpenSentence
import app.reading.model.ReaderEvent
import app.reading.model.SearchQueryChanged
import app.reading.model.TabSelected
import app.reading.model.ToggleSearch
import app.reading.model.UnfavoriteArticleAction
import app.reading.model.UnfavoriteSentence
import app.reading.viewmodel.LibraryViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Routes each ReaderEvent to a direct update of articleState or to a coroutine on viewModelScope,
 * which is cancelled when the view model is cleared.
 */
private class FavoriteEventHandler(
    private val viewModel: LibraryViewModel
) : (ReaderEvent) -> Unit {
    override fun invoke(event: ReaderEvent) {
        val state = viewModel.articleState
        when (event) {
            is TabSelected -> state.update { it.copy(selectedTab = event.tab) }

            is OpenArticle -> viewModel.viewModelScope.launch {
                viewModel.emitState(event)
            }

            is OpenSentence -> viewModel.viewModelScope.launch {
                viewModel.resolveResourceId(event)
            }

            is UnfavoriteArticleAction -> viewModel.viewModelScope.launch {
                viewModel.clearArticleAudioCache(event.articleId)
            }

            is UnfavoriteSentence -> viewModel.viewModelScope.launch {
                viewModel.generateIllustration(event.favoriteId)
            }

            // Showing search keeps the earlier query; hiding it resets the query to empty and
            // re-filters every list with that empty query.
            ToggleSearch -> state.update {
                val visible = !it.isSearchVisible
                val query = if (visible) it.searchQuery else ""
                it.copy(
                    isSearchVisible = visible,
                    searchQuery = query,
                    articles = viewModel.filterArticles(query),
                    sentences = viewModel.filterFavoriteSentences(query),
                    history = viewModel.filterBrowsingHistory(query)
                )
            }

            is SearchQueryChanged -> {
                val query = event.query
                // Filtering runs inside update, so it may run again if the state changed
                // concurrently; all three lists always use the same query.
                state.update {
                    it.copy(
                        searchQuery = query,
                        articles = viewModel.filterArticles(query),
                        sentences = viewModel.filterFavoriteSentences(query),
                        history = viewModel.filterBrowsingHistory(query)
                    )
                }
            }
        }
    }
}
