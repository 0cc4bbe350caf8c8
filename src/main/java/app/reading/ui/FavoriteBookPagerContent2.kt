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
import app.reading.model.FavoriteBookUiState
import app.reading.model.LibraryCategory
import app.reading.theme.ThemeColors
import app.readinghistory.ui.ReadingHistoryList

class FavoriteBookPagerContent2(
    private val tabState: FavoriteBookUiState,
    private val onItemClick: (String) -> Unit
) {
    @Composable
    operator fun PagerScope.invoke(page: Int) {
        // Page index maps straight onto LibraryCategory.entries order, so the pager's page count
        // must not exceed the number of categories.
        val tab = LibraryCategory.entries[page]
        val isArticleTab = tab == LibraryCategory.ARTICLES
        // Exhaustive over the enum, so adding a category forces a branch here.
        val isEmpty = when (tab) {
            LibraryCategory.ARTICLES -> tabState.articles.isEmpty()
            LibraryCategory.WORDS -> tabState.sentences.isEmpty()
            LibraryCategory.HISTORY -> tabState.history.isEmpty()
        }
        // History draws its own list and empty state, so it returns before the shared list and
        // placeholder below.
        if (tab == LibraryCategory.HISTORY) {
            // The empty text depends on whether a search query is active.
            ReadingHistoryList(
                items = tabState.history,
                onItemClick = { onItemClick(it) },
                emptyText = if (tabState.searchQuery.isBlank()) "还没有阅读记录" else "没有找到相关的阅读记录"
            )
            return
        }
        if (!isEmpty) {
            LazyColumn(
                modifier = Modifier.fillMaxSize()
            ) {
                if (isArticleTab) {
                    // Ids must be unique within the list; LazyColumn rejects duplicate keys.
                    items(
                        items = tabState.articles,
                        key = { v -> v.id }) { item ->
                        ArticleListItemContent(item = item, onClick = onItemClick)
                        // Only article rows get this gap; sentence rows sit flush.
                        Spacer(modifier = Modifier.height(6.dp))
                    }
                } else {
                    items(
                        items = tabState.sentences,
                        key = { v -> v.id }) { item ->
                        SentenceListItemContent(item = item, onClick = onItemClick)
                    }
                }
            }
        } else {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                contentAlignment = Alignment.Center
            ) {
                // The WORDS tab shows sentences, so its placeholder text is the sentence one.
                Text(
                    text = if (isArticleTab) "还没有收藏文章" else "还没有收藏例句",
                    color = ThemeColors.selectedColor
                )
            }
        }
    }
}
