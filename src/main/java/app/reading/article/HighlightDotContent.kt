/*
 * Draws a 30dp circular swatch of an ARGB color int. When it matches selectedColor, the swatch
 * gets a thicker accent border and a check icon.
 */
package app.reading.article

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.reading.theme.ThemeColors

/**
 * 圆形颜色气泡：[color] 与 [selectedColor] 相同时加粗描边并显示勾选。
 */
@Composable
fun HighlightDotContent(selectedColor: Int, color: Int) {
    val isSelected = selectedColor == color
    // The border is drawn inside the 30dp bounds. Padding then insets the fill by 3dp, leaving a
    // 24dp filled circle. That leaves a 1dp gap inside a 2dp selected border, or a 2dp gap inside
    // a 1dp unselected border, which uses the swatch color at 55% alpha.
    Box(
        modifier = Modifier
            .size(30.dp)
            .border(
                width = if (isSelected) 2.dp else 1.dp,
                color = if (isSelected) ThemeColors.accentColor else Color(color).copy(alpha = 0.55f),
                shape = CircleShape
            )
            .padding(3.dp)
            .background(Color(color), CircleShape),
        contentAlignment = Alignment.Center
    ) {
        // The 16dp check is centered on the fill and tinted with the accent color, the same color
        // as the selected border.
        if (isSelected) {
            Icon(
                imageVector = Icons.Default.Check,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = ThemeColors.accentColor
            )
        }
    }
}
