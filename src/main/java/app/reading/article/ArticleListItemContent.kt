/*
 * Draws one row of a lazy list, or one cell of a lazy grid, for a list of reading items, picking
 * the row type from the kind code given with the item list and click callback. In a LazyItemScope,
 * Item(index) casts items[index] to the model type for that kind. It then sends clicks back to the
 * shared onItemClick with that model and draws the row plus a divider. The LazyGridItemScope
 * variant ignores kind and always treats the element as reading history, drawing a full-width
 * tablet card. Neither variant checks the index or the element type, so items must match kind.
 */
package app.reading.article

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.reading.model.FavoriteArticleItemUiModel
import app.reading.model.FavoriteSentenceItemUiModel
import app.reading.model.ReadingHistoryItemUiModel
import app.reading.theme.ThemeColors
import app.reading.ui.ClickDispatcher
import app.reading.ui.CallbackInvoker
import app.reading.ui.DefaultDimens
import app.readinghistory.ui.formatReadTime
import app.readinghistory.ui.toListItem
import reading.ui.components.ArticleListDivider
import reading.ui.components.ArticleListItem
import reading.ui.components.TabletArticleCard
import app.reading.ui.FavoriteArticleRow
import app.reading.ui.FavoriteSentenceRow
import app.reading.model.ArticleListItemUiModel

// kind selects the row type: 0 article, 1 favorite article, 2 favorite sentence,
// 3 reading history in a list, anything else reading history in a grid.
class ArticleListItemContent(kind: Int, items: List<*>, onItemClick: (Any) -> Unit) {
    val items: List<Any?>
    val onItemClick: (Any) -> Unit
    val kind: Int

    init {
        this.items = items
        this.onItemClick = onItemClick
        this.kind = kind
    }


    /**
     * Branches are tried in order, so kind 3 and any unmatched value, negatives included, fall
     * through to the reading history branch.
     */
    @Composable
    public fun LazyItemScope.Item(index: Int) {
        when {
            kind == 0 -> {
                val selected = items.get(index) as ArticleListItemUiModel
                // The lambda captures the cast model, so onItemClick receives the model itself,
                // not the index.
                val onClick: () -> Unit = { onItemClick.invoke(selected) }
                ArticleListItem(selected, onClick)
                ArticleListDivider()
            }

            kind == 1 -> {
                val article = items.get(index) as FavoriteArticleItemUiModel
                // Tap and long press share the same callback and model and differ only in the
                // trailing argument, 0 versus 1.
                val onClick: () -> Unit = ClickDispatcher(onItemClick, article, 0)
                val onLongClick: () -> Unit = ClickDispatcher(onItemClick, article, 1)
                FavoriteArticleRow(article, onClick, onLongClick)
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = DefaultDimens.padding),
                    color = ThemeColors.surfaceColor
                )
            }

            kind == 2 -> {
                val sentence = items.get(index) as FavoriteSentenceItemUiModel
                // Same tap and long press pairing as the favorite article branch, built with
                // CallbackInvoker.
                val onClick: () -> Unit = CallbackInvoker(onItemClick, sentence, 0)
                val onLongClick: () -> Unit = CallbackInvoker(onItemClick, sentence, 1)
                FavoriteSentenceRow(sentence, onClick, onLongClick)
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = DefaultDimens.padding),
                    color = ThemeColors.surfaceColor
                )
            }

            else -> {
                val history = items.get(index) as ReadingHistoryItemUiModel
                val item = toListItem(history)
                val onClick: () -> Unit = { onItemClick.invoke(history) }
                // The label is the fixed prefix followed by formatReadTime of viewedAtEpochMs, the
                // same text the grid card builds.
                val readAtText: String = "最后阅读：" + formatReadTime(
                    history.viewedAtEpochMs
                )
                ArticleListItem(item, onClick, readAtText = readAtText)
                ArticleListDivider()
            }
        }
    }

    @Composable
    public fun LazyGridItemScope.Item(index: Int) {
        // Casts without looking at kind, so a grid given items that are not reading history throws
        // ClassCastException here.
        val item: ReadingHistoryItemUiModel =
            items.get(index) as ReadingHistoryItemUiModel
        val article: ArticleListItemUiModel = toListItem(item)
        val modifier: Modifier = Modifier.fillMaxWidth()
        val onClick: () -> Unit =
            { onItemClick.invoke(item) }
        val readAtText: String =
            "最后阅读：" + formatReadTime(item.viewedAtEpochMs)
        // The card is never drawn as selected or marking, and it always uses the gradient blur
        // background.
        TabletArticleCard(
            article = article,
            isSelected = false,
            isMarking = false,
            modifier = modifier,
            onClick = onClick,
            null,
            useGradientBlurBg = true,
            readAtText = readAtText,
            false
        )
    }
}
