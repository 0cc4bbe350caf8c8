/*
 * Renders one page of a tabbed favorites pager: the page index picks a LibraryCategory entry, and
 * the content comes from the FavoriteBookUiState held by the instance. Item taps and bookmark taps
 * are passed back as ids through the two callbacks. History pages go to ReadingHistoryList;
 * article and sentence pages show a keyed LazyColumn or, when their list is empty, a centered
 * message.
 */
package app.reading.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.reading.model.FavoriteArticleItemUiModel
import app.reading.model.FavoriteBookUiState
import app.reading.model.FavoriteSentenceItemUiModel
import app.reading.model.ReadingHistoryItemUiModel
import app.reading.model.LibraryCategory
import app.reading.theme.ThemeColors
import app.readinghistory.ui.ReadingHistoryList

class FavoriteBookPagerContent2(
    private val tabState: FavoriteBookUiState,
    private val onItemClick: (String) -> Unit,
    private val onBookmarkClick: (String) -> Unit = {}
) {
    // The state comes in through the instance, which a skip would not compare: never skipped.
    @androidx.compose.runtime.NonSkippableComposable
    @Composable
    operator fun PagerScope.invoke(page: Int) {
        // page must be a valid index into LibraryCategory.entries or the lookup throws, so pager
        // pages follow the enum's declaration order.
        val tab = LibraryCategory.entries[page]
        val isArticleTab = tab == LibraryCategory.ARTICLES
        // The when covers every category with no else, so a new enum entry must be handled here
        // before this compiles.
        val isEmpty = when (tab) {
            LibraryCategory.ARTICLES -> tabState.articles.isEmpty()
            LibraryCategory.SENTENCES -> tabState.sentences.isEmpty()
            LibraryCategory.HISTORY -> tabState.history.isEmpty()
        }
        // History handles its own empty state, with one message for a blank search query and
        // another for a non-blank one; the return keeps it out of the list and empty-box branches
        // below.
        if (tab == LibraryCategory.HISTORY) {
            @Suppress("UNCHECKED_CAST")
            ReadingHistoryList(
                items = tabState.history as List<ReadingHistoryItemUiModel>,
                onOpenArticle = { onItemClick(it.articleId) },
                emptyMessage = if (tabState.searchQuery.isBlank()) "还没有阅读记录" else "没有找到相关的阅读记录"
            )
            return
        }
        if (!isEmpty) {
            LazyColumn(
                modifier = Modifier.fillMaxSize()
            ) {
                // Past the history return, a false isArticleTab means the sentences tab.
                if (isArticleTab) {
                    // Rows are keyed by articleId, so ids must be unique within the list for the
                    // lazy list to accept them.
                    @Suppress("UNCHECKED_CAST")
                    items(
                        items = tabState.articles as List<FavoriteArticleItemUiModel>,
                        key = { v -> v.articleId }) { item ->
                        FavoriteArticleRow(item, { onItemClick(item.articleId) }, { onBookmarkClick(item.articleId) })
                        // Only article rows get a 6.dp gap after them; sentence rows sit back to
                        // back.
                        Spacer(modifier = Modifier.height(6.dp))
                    }
                } else {
                    @Suppress("UNCHECKED_CAST")
                    items(
                        items = tabState.sentences as List<FavoriteSentenceItemUiModel>,
                        key = { v -> v.id }) { item ->
                        FavoriteSentenceRow(item, { onItemClick(item.id) }, { onBookmarkClick(item.id) })
                    }
                }
            }
        } else {
            // An empty article or sentence list shows a full-size, scrollable box with the tab's
            // message centered in it.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = if (isArticleTab) "还没有收藏文章" else "还没有收藏例句",
                    color = ThemeColors.selectedColor
                )
            }
        }
    }
}
