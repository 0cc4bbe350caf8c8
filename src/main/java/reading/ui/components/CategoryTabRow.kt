/*
 * Draws a horizontally scrolling row of category tabs and highlights the selected one.
 * CategoryTabRow turns the category list into lazy items. For each category it passes the label,
 * whether that category equals selectedCategory, and a click lambda that reports the category
 * back. CategoryTab draws the label over an underline bar. No selection state is kept here: the
 * caller owns selectedCategory and must pass the new value back after onCategorySelected for the
 * highlight to move.
 */
package reading.ui.components

import app.reading.theme.ThemeColors
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.reading.model.ReadingCategory
import app.util.PlatformUtils

@Composable
fun CategoryTab(
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    Column(
        modifier = PlatformUtils.composedClickable(
            Modifier,
            true,
            onClick = onClick,
        ).padding(bottom = 4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Selected tabs get the accent color and bold weight, and the others get the hint color
        // and normal weight, so the label and the underline share one color when selected.
        Text(
            text = label,
            color = if (selected) ThemeColors.accentColor
            else ThemeColors.hintColor,
            fontSize = 15.sp,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
        )
        Spacer(modifier = Modifier.height(6.dp))
        // Underline indicator, zero width unless the tab is selected
        Box(
            modifier = Modifier
                .height(3.dp)
                .width(if (selected) 20.dp else 0.dp)
                .clip(RoundedCornerShape(2.dp))
                .background(ThemeColors.accentColor),
        )
    }
}

@Composable
fun CategoryTabRow(
    categories: List<ReadingCategory>,
    selectedCategory: ReadingCategory?,
    onCategorySelected: (ReadingCategory) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The content lambda is remembered with categories, selection and callback as keys, so it is
    // rebuilt only when one of these three changes.
    val itemsContent: LazyListScope.() -> Unit =
        remember<LazyListScope.() -> Unit>(categories, selectedCategory, onCategorySelected) {
            {
                // Selection is tested with ReadingCategory equality. A null selectedCategory
                // highlights no tab, and if several entries equal the selection, each of them is
                // highlighted.
                items(categories) { category ->
                    CategoryTab(
                        category.label,
                        category == selectedCategory,
                        { onCategorySelected(category) },
                    )
                }
            }
        }
    // Tabs sit 20dp apart with zero horizontal content padding, so the first tab lines up with the
    // row's start edge.
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(20.dp),
        contentPadding = PaddingValues(horizontal = 0.dp),
        content = itemsContent,
    )
}
