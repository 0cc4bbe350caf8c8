/*
 * Draws one tappable rounded chip per feedback type inside the enclosing flow row, highlighting
 * types found in the selected set. The chip keeps no selection state of its own; taps go to
 * onSelect, and the new look appears only when the caller recomposes with an updated set.
 */
package feedback

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.reading.theme.ThemeColors

/**
 * 问题类型多选 Chip：选中时背景为 `accentColor`、文字为白色；未选中时背景为 `overlayColor`、文字为 `selectedColor`。
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun FlowRowScope.ProblemTypeGridContent(
    types: List<FeedbackType>,
    selected: Set<FeedbackType>,
    onSelect: (FeedbackType) -> Unit
) {
    types.forEach { type ->
        val isActive = selected.contains(type)
        // Clip comes before background and clickable so the fill and touch area follow the 20.dp
        // corners; padding after clickable keeps the padded area tappable.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(20.dp))
                .background(
                    if (isActive) ThemeColors.accentColor else ThemeColors.overlayColor
                )
                .clickable {
                    onSelect(type)
                }
                .padding(horizontal = 14.dp, vertical = 8.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = type.label,
                color = if (isActive) Color.White else ThemeColors.selectedColor,
                fontSize = 13.sp
            )
        }
    }
}
