/*
 * Renders one reading category's label as a tab, centered in a box at least 38dp tall with 20dp
 * horizontal and 6dp vertical padding.
 */
package app.reading.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.reading.model.ReadingCategory
import app.reading.theme.ReadingStyles

@Composable
fun CategoryTabContent(
    category: ReadingCategory,
    isSelected: Boolean
) {
    Box(
        modifier = Modifier
            .heightIn(min = 38.dp)
            .padding(horizontal = 20.dp, vertical = 6.dp),
        contentAlignment = Alignment.Center
    ) {
        // Only isSelected changes the label: selected tabs use white at medium weight, and others
        // use the theme's secondary text color at normal weight, at 14sp either way.
        Text(
            text = category.label,
            color = if (isSelected) Color.White
            else ReadingStyles.secondaryTextColor(),
            fontSize = 14.sp,
            fontWeight = if (isSelected) FontWeight.Medium else FontWeight.Normal
        )
    }
}
