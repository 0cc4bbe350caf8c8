/*
 * Fills a dropdown column with a bold heading and then one item per level string, highlighting the
 * item that matches the current selection. An instance holds the level list, the selected level,
 * the selection callback and the MutableState that keeps the menu open. Invoking it inside a
 * ColumnScope draws the content. A click writes false to expandedState before calling
 * onLevelSelect, so the menu is already marked closed when the callback runs.
 */
package app.reading.article

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.reading.theme.ThemeColors
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.currentComposer
import app.reading.article.LevelFilterText

class LevelFilterMenuContent(levels: List<String>, selectedLevel: String?, onLevelSelect: (String?) -> Unit, expandedState: MutableState<Boolean>) {
    val expandedState: MutableState<Boolean>
    val levels: List<String>
    val onLevelSelect: (String?) -> Unit
    val selectedLevel: String?

    init {
        this.levels = levels
        this.selectedLevel = selectedLevel
        this.onLevelSelect = onLevelSelect
        this.expandedState = expandedState
    }


    /**
     * Declared as an operator extension on ColumnScope, so a caller inside a column draws the
     * content by invoking the instance like a function.
     */
    @Composable
    public operator fun ColumnScope.invoke() {
        Text(
            text = "文章难度：",
            modifier = Modifier
                .padding(start = 14.dp, top = 10.dp, end = 14.dp, bottom = 6.dp),
            color = ThemeColors.highlightColor,
            fontSize = 13.sp,
            fontWeight = FontWeight.SemiBold
        )
        for (level: String in levels) {
            // "全部" stands for no level filter
            val level2: String? = (if (level == "全部") null else level)
            // Compares against the mapped value, so a null selectedLevel highlights the 全部 entry;
            // if levels holds the same string twice, both items are highlighted.
            val selected: Boolean = selectedLevel == level2
            // Each option closes the menu, then passes its mapped level, so
            // onLevelSelect receives null for the unfiltered entry.
            val onClick: () -> Unit = {
                expandedState.value = false
                onLevelSelect(level2)
            }
            // The label receives the raw level text, so 全部 is shown as written while the callback
            // gets null. The selected item gets a rounded borderColor background, and all other
            // items get a transparent one.
            DropdownMenuItem(
                text = { LevelFilterText(level, selected).invoke(currentComposer, 0) },
                onClick = onClick,
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .height(36.dp)
                    .background(if (selected) ThemeColors.borderColor else Color.Transparent, RoundedCornerShape(8.dp)),
                contentPadding = PaddingValues(horizontal = 10.dp)
            )
        }
    }
}
