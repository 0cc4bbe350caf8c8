/*
 * Shows one centred message under an 80 dp top gap when the article list has no items, picking the
 * text from the search and level state in a fixed order of checks.
 */
package app.reading.article

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.reading.theme.ThemeColors.selectedColor
import app.reading.viewmodel.ArticleListUiState

@Composable
fun EmptyListItem(
    listState: ArticleListUiState
) {
    Box(
        modifier = Modifier.fillMaxWidth().padding(top = 80.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = when {
                // An open search with a blank query is checked first, so it shows the prompt
                // instead of the not-found text.
                listState.isSearchVisible && listState.searchQuery.isBlank() -> "输入关键词搜索全部分类文章"
                listState.isSearchVisible -> "没有找到相关文章"
                // With search closed, the message depends on whether a level filter is set.
                listState.selectedLevel == null -> "暂无文章"
                else -> "暂无该等级文章"
            },
            color = selectedColor, fontSize = 14.sp
        )
    }
}
