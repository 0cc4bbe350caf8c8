/*
 * Picks and shows, centred 80dp below the top of a full-width grid item, the text explaining why
 * the article list is empty.
 */
package app.reading.article

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.reading.theme.ThemeColors.selectedColor
import app.reading.viewmodel.ArticleListUiState
import app.text.isBlankText

/**
 * 空列表时显示的提示文案。
 */
internal class EmptyArticleMessage(
    private val state: ArticleListUiState,
) {
    @Composable
    operator fun LazyGridItemScope.invoke() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 80.dp),
            contentAlignment = Alignment.Center
        ) {
            // Branches are tested in order, so search state outranks category. Searching with a
            // blank query gives the prompt to type a keyword, and searching with any other query
            // gives the no-results text. The selected category is read only when not searching:
            // null gives the plain no-articles text, and any other value gives the text for an
            // empty level.
            Text(
                text = if (state.isSearching && isBlankText(state.searchQuery)) {
                    "输入关键词搜索全部分类文章"
                } else if (state.isSearching) {
                    "没有找到相关文章"
                } else if (state.selectedCategory == null) {
                    "暂无文章"
                } else {
                    "暂无该等级文章"
                },
                color = selectedColor,
                fontSize = 14.sp
            )
        }
    }
}
