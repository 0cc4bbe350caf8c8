/*
 * Draws a header block for a lazy list: a full-width band in the given background colour, holding
 * an optional bold title and then the category tabs. Callers build it with the UI state and click
 * handler and call it like a function from an item scope. The compact flag cuts vertical padding
 * from 8 to 4 dp and drops the title with its spacer.
 */
package app.reading.home

import app.reading.theme.ThemeColors
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import app.reading.model.DailyReadingUiState

class StickyHeaderContent(
    private val backgroundColor: Color,
    private val compact: Boolean,
    private val stateHolder: DailyReadingUiState,
    private val onCategoryItemClick: (Any?) -> Unit
) {

    /**
     * operator invoke lets callers write header(scope); the layout depends only on the constructor
     * values.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        val containerModifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .padding(horizontal = 20.dp, vertical = if (compact) 4.dp else 8.dp)

        Column(modifier = containerModifier) {
            // 非紧凑模式时显示“发现更多”标题
            if (!compact) {
                Text(
                    text = "发现更多",
                    color = ThemeColors.highlightColor,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )

                // The spacer exists only with the title, so in compact mode the tabs sit right
                // under the 4 dp top padding.
                Spacer(Modifier.height(16.dp))
            }

            // 分类标签部分
            TabletHomeCategories(
                uiState = stateHolder,
                onCategoryClick = onCategoryItemClick,
                compact = compact
            )
        }
    }
}
