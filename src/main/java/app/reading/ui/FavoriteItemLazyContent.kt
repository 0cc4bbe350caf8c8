/*
 * Builds one lazy-list row for either a favorite article or a vocabulary word. The choice follows
 * a private kind tag set by the secondary constructor used: 0 for articles, 1 for words. Items
 * stay untyped and are cast back per row. A row is highlighted with the border color when its id
 * matches the selected item given at construction. Tapping a row runs a remembered
 * StateSetterAction over the row item and the shared selectedState, while the inner header
 * receives onItemClick. itemContent adapts invoke to the body that LazyListScope.items expects.
 */
package app.reading.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.reading.article.SelectedSemantics
import app.reading.model.FavoriteArticleItemUiModel
import app.reading.model.VocabularyListItemUiModel
import app.reading.theme.ReadingStyles
import app.reading.theme.ThemeColors
import ui.vocabulary.WordItemHeader

/**
 * Only the two secondary constructors reach this one, so kind is always 0 or 1. invoke treats
 * every non-zero kind as a word row.
 */
internal class FavoriteItemLazyContent private constructor(
    private val kind: Int,
    val items: List<*>,
    val selectedState: MutableState<*>,
    private val selectedItem: Any?,
    private val onItemClick: Function1<*, Unit>,
) {
    // Article list row.
    constructor(
        items: List<*>,
        selectedState: MutableState<*>,
        selectedArticle: FavoriteArticleItemUiModel?,
        onItemClick: (FavoriteArticleItemUiModel) -> Unit,
    ) : this(0, items, selectedState, selectedArticle, onItemClick)

    // Word list row.
    constructor(
        items: List<*>,
        selectedWord: VocabularyListItemUiModel?,
        selectedState: MutableState<*>,
        onItemClick: (Any) -> Any,
    ) : this(1, items, selectedState, selectedWord, onItemClick as (Any) -> Unit)

    /** [invoke] as the item body that LazyListScope.items takes. */
    val itemContent: @Composable LazyItemScope.(Int) -> Unit = { index -> invoke(this, index) }

    /**
     * index must be within items. For kind 0 every element must be a FavoriteArticleItemUiModel,
     * and for kind 1 a VocabularyListItemUiModel, or the casts below throw.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        when (kind) {
            0 -> {
                val article = items[index] as FavoriteArticleItemUiModel
                // Rebuilt only when the state object or the row's article changes, so the click
                // action stays stable across recompositions.
                val onClick = remember(selectedState, article) { StateSetterAction(article, selectedState, 2) }
                val shape = RoundedCornerShape(8.dp)
                // The highlight compares against selectedItem, fixed when this instance was built,
                // not against selectedState. The highlight therefore moves only when a new
                // instance is created with another selected item.
                val previousArticleItem = selectedItem as FavoriteArticleItemUiModel?
                Surface(
                    onClick = onClick as () -> Unit,
                    shape = shape,
                    color = if (previousArticleItem?.articleId == article.articleId) {
                        ThemeColors.borderColor
                    } else {
                        Color.Transparent
                    },
                    content = { FavoriteItemHeader(article, onItemClick as (FavoriteArticleItemUiModel) -> Unit)() }
                )
                // Each article row is followed by a divider inset 12dp on both sides.
                HorizontalDivider(
                    Modifier.padding(horizontal = 12.dp),
                    color = ReadingStyles.backgroundColor()
                )
            }

            else -> {
                val wordItem = items[index] as VocabularyListItemUiModel
                val previousWordItem = selectedItem as VocabularyListItemUiModel?
                val isSelected = wordItem.id == previousWordItem?.id
                // Same keying as the article branch, but with the constant 3 instead of 2.
                val onClick = remember(selectedState, wordItem) { StateSetterAction(wordItem, selectedState, 3) }
                // Remembered per selection flag, so the semantics block is rebuilt only when this
                // row becomes selected or unselected. The block is applied through
                // Modifier.semantics below.
                val selectedSemantics = remember(isSelected) { SelectedSemantics(isSelected, 2) }
                Surface(
                    onClick = onClick as () -> Unit,
                    modifier = Modifier.padding(horizontal = 4.dp).semantics(properties = selectedSemantics as SemanticsPropertyReceiver.() -> Unit),
                    shape = RoundedCornerShape(8.dp),
                    color = if (wordItem.id == previousWordItem?.id) ThemeColors.borderColor else Color.Transparent,
                    content = { WordItemHeader(wordItem, onItemClick as (Any) -> Any)(currentComposer, 0) }
                )
                // Word rows use a thinner 0.5dp divider with a wider 16dp inset than article rows.
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    thickness = Dp(0.5f),
                    color = ReadingStyles.backgroundColor()
                )
            }
        }
    }
}
