/*
 * Renders the header of one favorite article row. The top line holds a bold title that fills the
 * free width, with an icon button beside it. Below it sits a small detail line built from the
 * item's non-blank tags. The button's handler is a ClickDispatcher built from the callback, the
 * item and the constant 2. It is remembered per callback and item. Calling the instance inside a
 * composable emits the layout.
 */
package app.reading.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.reading.model.FavoriteArticleItemUiModel
import app.reading.theme.ReadingStyles

internal class FavoriteItemHeader(
    private val book: FavoriteArticleItemUiModel,
    private val onBookClick: (FavoriteArticleItemUiModel) -> Unit,
) {

    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Because of weight(1f), the title takes all width left after the icon button, so
                // long titles wrap instead of pushing the button off the row.
                Text(
                    text = book.title,
                    modifier = Modifier.weight(1f),
                    color = ReadingStyles.highlightColor(),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 24.sp
                )
                // Keyed on both the callback and the item, so recomposition with unchanged inputs
                // reuses the same dispatcher instance.
                val onVocabularyClick = remember(onBookClick, book) {
                    ClickDispatcher(onBookClick, book, 2)
                }
                IconButton(onClick = onVocabularyClick as () -> Unit, content = LandscapeFavoriteComposables.unfavoriteArticleIcon as @Composable () -> Unit)
            }

            // Non-blank tags joined into one detail line.
            val levelText = listOf(book.categoryTag, book.levelTag, book.statusText)
                .filter { !it.isBlank() }
                .joinToString(" · ")
            // For example, "Science", "  " and "Read" become "Science · Read". isBlank drops
            // whitespace-only tags too, so no empty segment or doubled separator appears.
            Text(
                text = levelText,
                color = ReadingStyles.primaryTextColor(),
                fontSize = 12.sp
            )
        }
    }
}
