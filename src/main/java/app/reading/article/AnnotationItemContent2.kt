/*
 * Draws one row of a lazy list, using the integer variant given at construction to choose one of
 * four layouts. The item at the given index and the untyped extra argument are cast to the types
 * that variant needs. Variant 0 is an annotation row paired with a selection state. The other
 * variants are category chips or tabs, each compared with a selected category taken from a UI
 * state or from a nullable category. Each tap hands the tapped item to onClick, and if the variant
 * does not match the actual item or extra type, a cast exception is thrown during composition.
 */
package app.reading.article

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zaltabex.module_reading.data.local.room.ArticleAnnotationWithNote
import app.reading.model.DailyReadingUiState
import app.reading.model.ReadingCategory
import app.reading.viewmodel.ArticleListUiState
import app.reading.theme.ReadingPreferences
import app.reading.theme.ThemeColors
import reading.ui.components.CategoryTabRow

/**
 * Lazy list item content shared by several lists; [variant] selects which list it renders.
 */
class AnnotationItemContent2(
    private val items: List<Any?>,
    private val extra: Any?,
    private val onClick: (Any?) -> Unit,
    private val variant: Int
) : @Composable (LazyItemScope.(Int) -> Unit) {
    /**
     * The suppression covers casting extra to MutableState of AnnotationSelection, because the
     * type argument cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override operator fun invoke(box: LazyItemScope, index: Int) {
        // Only the values 0, 1 and 2 are matched exactly, so every other value, negative ones
        // included, falls through to the daily-reading chip branch.
        when (variant) {
            0 -> {
                val ann = items[index] as ArticleAnnotationWithNote
                // Here extra must be the selection state, and this branch only ever writes null
                // into it.
                val sel = extra as MutableState<AnnotationSelection?>
                Row(
                    modifier = Modifier.fillMaxWidth()
                        .clickable(onClick = {
                            sel.value = null
                            onClick(ann)
                        })
                        .padding(horizontal = 20.dp, vertical = 14.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Because of weight(1f), the text column takes whatever width the trailing
                    // arrow icon leaves, so long text is confined to that remaining width.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Only the selected text gets the annotation's background colour, since
                        // the background modifier sits on this Text alone.
                        Text(
                            text = ann.annotation.selectedText,
                            color = ThemeColors.highlightColor,
                            fontSize = 16.sp,
                            modifier = Modifier.background(Color(ann.annotation.color))
                        )
                        // The note is cut off with an ellipsis after two lines.
                        Text(
                            text = ann.note,
                            color = ThemeColors.selectedColor,
                            fontSize = 14.sp,
                            overflow = TextOverflow.Ellipsis,
                            modifier = Modifier.padding(start = 0.dp, top = 8.dp, end = 0.dp, bottom = 0.dp),
                            maxLines = 2
                        )
                    }
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                        contentDescription = "查看备注",
                        tint = ThemeColors.hintColor,
                        modifier = Modifier.padding(start = 12.dp).size(18.dp)
                    )
                }
                // The divider is placed after the Row within the same item, so every annotation
                // row ends with one, including the last.
                HorizontalDivider(color = ThemeColors.surfaceColor) // 全宽分割线
            }
            1 -> {
                val category = items[index] as ReadingCategory
                // A chip counts as selected when its id equals the id of the list state's
                // selectedCategory, which is dereferenced here without any null handling.
                val isAll = (extra as ArticleListUiState).selectedCategory.id == category.id
                // The selected semantics report the chip state to accessibility services. The fill
                // is the accent colour when selected, otherwise the dark chip colour in dark mode,
                // otherwise a fixed light colour.
                Surface(
                    onClick = { onClick(category) },
                    modifier = Modifier.semantics { selected = isAll },
                    shape = RoundedCornerShape(19.dp),
                    color = if (isAll) ThemeColors.accentColor else if (ReadingPreferences.isDarkMode()) ThemeColors.darkChipColor else Color(0xFFEAF1FC),
                    content = {
                        Text(
                            text = category.label,
                            color = if (isAll) Color.White else ThemeColors.highlightColor
                        )
                    }
                )
            }
            2 -> {
                val category = items[index] as ReadingCategory
                // If extra is null, sel?.id is null, so a tab is selected only when category.id is
                // also null.
                val sel = (extra as ReadingCategory?)
                val isSelected = sel?.id == category.id
                // Drawing the tab is left to CategoryTabRow.renderTab, which receives the label,
                // the selected flag and the click lambda.
                CategoryTabRow.renderTab(
                    category.label,
                    isSelected,
                    { onClick(category) }
                )
            }
            else -> {
                val category = items[index] as ReadingCategory
                // This is the same chip as variant 1, but selectedCategory is nullable here, and
                // the ?. call turns a missing selection into a null id for the comparison.
                val isAll = (extra as DailyReadingUiState).selectedCategory?.id == category.id
                Surface(
                    onClick = { onClick(category) },
                    modifier = Modifier.semantics { selected = isAll },
                    shape = RoundedCornerShape(19.dp),
                    color = if (isAll) ThemeColors.accentColor else if (ReadingPreferences.isDarkMode()) ThemeColors.darkChipColor else Color(0xFFEAF1FC),
                    content = {
                        Text(
                            text = category.label,
                            color = if (isAll) Color.White else ThemeColors.highlightColor
                        )
                    }
                )
            }
        }
    }
}
