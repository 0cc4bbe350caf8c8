/*
 * Routes each ReaderEvent from the favourites screen to the LibraryViewModel. Tab and search
 * events rewrite articleState in place through update. OpenArticle is emitted again as a
 * view-model event. OpenSentence and both unfavourite events start coroutines in viewModelScope,
 * so they run until the view model is cleared rather than stopping with the screen.
 */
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
import app.reading.viewmodel.ResourceRequestJob
import app.reading.viewmodel.emitEvent
import app.reading.model.FavoriteBookUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class FavoriteEventHandler(
    private val viewModel: LibraryViewModel
) : (ReaderEvent) -> Unit {
    override fun invoke(event: ReaderEvent) {
        // The cast only works if articleState really is a MutableStateFlow of FavoriteBookUiState;
        // it lets this handler write the screen state directly.
        @Suppress("UNCHECKED_CAST")
        val state = viewModel.articleState as MutableStateFlow<FavoriteBookUiState>
        // TabSelected changes only the selected tab and carries the lists and search fields over
        // unchanged.
        when (event) {
            is TabSelected -> state.update { FavoriteBookUiState(event.tab, it.articles, it.sentences, it.history, it.searchQuery, it.isSearchVisible) }

            is OpenArticle -> viewModel.emitEvent(event)

            is OpenSentence -> viewModel.viewModelScope.launch {
                ResourceRequestJob(viewModel, event).run()
            }

            is UnfavoriteArticleAction -> viewModel.viewModelScope.launch {
                viewModel.vocabularyRepository.removeFavorite(event.articleId)
            }

            is UnfavoriteSentence -> viewModel.viewModelScope.launch {
                viewModel.vocabularyRepository.removeFavoriteSentence(event.favoriteId)
            }

            is ToggleSearch -> state.update {
                // Hiding search clears the query and re-filters with it; showing search keeps the
                // previous query. For example, visible with "cat" becomes hidden with "" and all
                // three lists filtered by "".
                val visible = !it.isSearchVisible
                val query = if (visible) it.searchQuery else ""
                FavoriteBookUiState(
                    it.selectedTab,
                    viewModel.filterArticles(query),
                    viewModel.filterFavoriteSentences(query),
                    viewModel.filterBrowsingHistory(query),
                    query,
                    visible
                )
            }

            is SearchQueryChanged -> {
                val query = event.query
                // update retries its lambda if another writer changes the state first, so the
                // three filter calls may run more than once per event.
                state.update {
                    FavoriteBookUiState(
                        it.selectedTab,
                        viewModel.filterArticles(query),
                        viewModel.filterFavoriteSentences(query),
                        viewModel.filterBrowsingHistory(query),
                        query,
                        it.isSearchVisible
                    )
                }
            }
        }
    }
}
