package app.reading.home

import app.reading.article.CallbackDispatchAction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.reading.model.ArticleListItemUiModel
import app.reading.model.DailyReadingUiState
import reading.ui.components.TabletArticleCard

/**
 * Renders one shelf row: a horizontal Row of TabletArticleCards. Each card uses
 * weight(1f) so they share equal width and consistent height. Empty trailing
 * slots on the last partial row are filled with transparent Spacers to match.
 */
@Composable
internal fun LazyItemScope.ShelfRowItems(
    index: Int,
    rows: List<List<ArticleListItemUiModel>>,
    slotCount: Int,
    state: DailyReadingUiState,
    onItemClick: (Any?) -> Unit,
) {
    // index must lie within rows, or this throws.
    val row = rows[index]
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min) // All cards in row share max height
            .padding(horizontal = 20.dp)
            .padding(top = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Each card is keyed by article id, so its state follows the article rather than its
        // position in the row.
        row.forEach { article ->
            key(article.id) {
                // The corner button shows and toggles the favourite state; signed out, it opens
                // login instead (CallbackDispatchAction case 5).
                TabletArticleCard(
                    article = article,
                    selected = article.id in state.favoriteArticleIds,
                    closeDisabled = article.id in state.favoritePendingIds,
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    onClick = {
                        onItemClick(article)
                    },
                    onClose = CallbackDispatchAction(onItemClick, article, 5) as () -> Unit,
                )
            }
        }
        // Fill empty slots on last partial row with transparent spacers
        val emptySlots = slotCount - row.size
        // With slotCount 4 and three articles, one spacer is added, and each slot gets a quarter
        // of the width left after the gaps. If a row holds more than slotCount items, the count is
        // negative and repeat adds nothing.
        repeat(emptySlots) {
            // The spacer has the same weight as a card, so cards in a partial row line up with
            // those in full rows.
            Spacer(
                modifier = Modifier
                    .weight(1f),
            )
        }
    }
}
