/*
 * Supplies the content of a pull-to-refresh box. It shows one full-size LazyColumn whose scroll
 * state depends on the selected tab and whose rows come from ArticleListContent3. The two
 * LazyListState objects are kept apart so each tab keeps its own scroll position when the user
 * switches.
 */
package app.reading.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.reading.article.ArticleListContent3
import app.reading.model.FavoriteActions
import app.reading.model.FavoriteArticleItemUiModel
import app.reading.model.FavoriteBookUiState
import app.reading.model.LibraryCategory
import com.zaltabex.module_reading.ui.article.reader.TextSpeaker

internal class FavoriteListRefreshContent(
    private val viewState: FavoriteBookUiState,
    private val sentencesListState: LazyListState,
    private val bookListState: LazyListState,
    private val selectedState: MutableState<*>,
    private val favoriteActions: FavoriteActions,
    private val readerNavigator: TextSpeaker,
    private val onItemClick: (FavoriteArticleItemUiModel) -> Unit,
    private val expandedState: MutableState<FavoriteArticleItemUiModel?>,
    private val selectedArticle: FavoriteArticleItemUiModel?,
) {

    // Content of the pull-to-refresh box: the list for the currently selected tab.
    @Composable
    operator fun invoke(scope: BoxScope) = LazyColumn(
        Modifier.fillMaxSize(),
        state = when (viewState.selectedTab) {
            // Only SENTENCES uses sentencesListState, and any other category shares bookListState.
            // Switching between two non-sentence categories therefore keeps one scroll position.
            LibraryCategory.SENTENCES -> sentencesListState
            else -> bookListState
        },
        contentPadding = PaddingValues(horizontal = 8.dp, vertical = 2.dp),
        content = remember(
            viewState,
            selectedState,
            favoriteActions,
            readerNavigator,
            onItemClick,
            expandedState,
            selectedArticle
        ) {
            // Built inside remember keyed on exactly the seven values passed here. The keys and
            // arguments must stay in step: an argument missing from the keys would leave a stale
            // builder after that value changes.
            ArticleListContent3(
                viewState,
                selectedState,
                favoriteActions,
                readerNavigator,
                onItemClick,
                expandedState,
                selectedArticle
            )
        },
    )
}
