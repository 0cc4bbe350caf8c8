/*
 * Lays out the decoration around a search text field: the caller passes its inner field as input,
 * and the decoration places it in a row after a search icon, with a placeholder under it.
 */
package ui.vocabulary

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
import app.reading.model.VocabularyBookUiState
import app.reading.theme.ThemeColors

// Decoration of the search field: icon, placeholder while the query is empty, then the inner text field.
class SearchBarContent(val state: VocabularyBookUiState) {

    @Composable
    operator fun invoke(input: @Composable () -> Unit) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null contentDescription makes the icon decorative, so accessibility services skip
            // it.
            Icon(
                imageVector = Icons.Default.Search,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = ThemeColors.iconColor,
            )
            // weight(1f) gives the box all the width left after the 20dp icon and the 10dp
            // spacing.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart,
            ) {
                // Box stacks its children, so the placeholder sits at top-start under the input.
                // Because input() is drawn after it, the field stays on top, and the hint vanishes
                // as soon as searchQuery has any characters.
                if (state.searchQuery.isEmpty()) {
                    Text(
                        text = "搜索生词",
                        color = ThemeColors.hintColor,
                        fontSize = 14.sp,
                    )
                }
                input()
            }
        }
    }
}
