/*
 * Builds the tablet article-list top bar as a row capped at 1120dp wide and at least 64dp tall,
 * centered in a full-width box. Its callback objects are created inside remember, so the same
 * instances are reused across recompositions. ArticleToggleAction serves the back button, and
 * ArticleStateSetter instances are bound to the caller-owned isExpanded and titleVisible states.
 * Those setters go to the trailing icon button's positioning modifier and to the category filter.
 */
package app.reading.article

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.reading.theme.ThemeColors
import app.reading.viewmodel.ArticleListUiState

// Top bar of the tablet article list: back button, title, icon button and category filter.
class TabletArticleListTopBar(
    private val uiState: ArticleListUiState,
    private val onBackClick: () -> Unit,
    private val onMoreClick: () -> Unit,
    private val onItemClick: (String) -> Unit,
    private val isExpanded: MutableState<Boolean>,
    private val titleVisible: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The full-width Box centers the capped row. On screens wider than 1120dp, the bar's
        // content stays in the middle with equal space on both sides.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding(),
            contentAlignment = Alignment.Center,
        ) {
            val contentMaxWidth = 1120.dp
            val barHeight = 64.dp

            // The title's weight(1f) takes all the width left after the fixed 56dp back button and
            // the trailing controls, which pushes those controls to the end. The 8dp end padding
            // keeps them off the edge.
            Row(
                modifier = Modifier
                    .widthIn(max = contentMaxWidth)
                    .fillMaxWidth()
                    .heightIn(min = barHeight)
                    .padding(end = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Rebuilt only when uiState, onBackClick or onMoreClick changes. Otherwise
                // IconButton receives the same ArticleToggleAction instance on every
                // recomposition.
                val onBackAction = remember(uiState, onBackClick, onMoreClick) { ArticleToggleAction(uiState, onBackClick, onMoreClick, 1) }
                IconButton(
                    onClick = onBackAction,
                    modifier = Modifier
                        .width(56.dp)
                        .height(56.dp),
                ) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = "返回",
                        tint = ThemeColors.highlightColor,
                    )
                }

                Text(
                    text = "全部文章",
                    modifier = Modifier.weight(1f),
                    color = ThemeColors.highlightColor,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Medium,
                )

                // The positioning setter is remembered with no keys. It stays bound to the first
                // isExpanded state it received, even if a different MutableState is passed later.
                // The icon content is rebuilt only when uiState changes.
                IconButton(
                    onClick = onMoreClick,
                    modifier = Modifier.onGloballyPositioned(remember {
                        ArticleStateSetter(9, isExpanded)
                    }),
                    content = remember(uiState) { SearchToggleIconLambda(uiState) },
                )

                // Like the setter above, this remember has no keys, so titleSetter keeps the
                // titleVisible state from the first composition.
                val titleSetter = remember {
                    ArticleStateSetter(10, titleVisible)
                }
                // The filter has a fixed 172dp width, and a category click is passed straight to
                // onItemClick.
                LevelFilterAction(
                    selectedCategory = uiState.selectedCategory,
                    categories = uiState.categories,
                    onCategoryClick = onItemClick,
                    onDarkModeToggle = titleSetter,
                    width = 172.dp,
                )

            }
        }
    }
}
