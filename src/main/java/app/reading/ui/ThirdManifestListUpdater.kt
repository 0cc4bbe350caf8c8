/*
 * Draws the inside of a search field: a search icon followed by a box in which the caller's input
 * content is stacked over a hint. The given FavoriteBookUiState decides whether the hint shows and
 * which wording it uses.
 */
package app.reading.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.reading.model.FavoriteBookUiState
import app.reading.model.LibraryCategory
import app.reading.theme.ReadingStyles
import app.reading.theme.ThemeColors

class ThirdManifestListUpdater(
    private val state: FavoriteBookUiState
) {
    @Composable
    operator fun invoke(content: @Composable () -> Unit) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // contentDescription is null, so accessibility services treat the icon as decorative.
            Icon(
                imageVector = Icons.Filled.Search,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = ReadingStyles.primaryTextColor()
            )
            // The box fills the width left after the 20 dp icon and the 10 dp spacing. Top-start
            // alignment puts the hint and the input at the same origin.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                // The hint shows only when the query is exactly empty, so a query of spaces hides
                // it.
                if (state.searchQuery.isEmpty()) {
                    // The wording follows the tab: the sentences tab gets the saved-sentences
                    // hint, and every other tab gets the articles hint.
                    Text(
                        text = if (state.selectedTab == LibraryCategory.SENTENCES) {
                            "搜索收藏的例句"
                        } else {
                            "搜索收藏的文章"
                        },
                        color = ThemeColors.hintColor,
                        fontSize = 14.sp
                    )
                }
                // Because it is drawn after the hint, the content is layered on top of it within
                // the box.
                content()
            }
        }
    }
}
