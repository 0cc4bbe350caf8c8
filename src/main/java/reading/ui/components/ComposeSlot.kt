/*
 * Small stateless composable slots taken out of larger screens: the horizontal featured card's
 * start button, the reading-history pull-to-refresh content and the tablet review word detail.
 * Each one only reads the values and callbacks it is given and hands the drawing to another
 * composable: FeaturedButtonLabel, ReadingHistoryList or ExampleCard.
 */
package reading.ui.components

import app.reading.theme.ThemeColors
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.reader.compose.ExampleCard
import app.reading.model.FeaturedArticleUiModel
import app.reading.model.ReadingHistoryItemUiModel
import app.reading.model.ReadingHistoryUiState
import app.reading.model.ReviewUiState
import app.reading.model.ReviewWordUiModel
import app.readinghistory.ui.ReadingHistoryList

/**
 * Start-reading button of the horizontal featured card.
 */
@Composable
fun HorizontalFeaturedStartButton(
    modifier: Modifier,
    onStartReading: () -> Unit,
    compactButtonPadding: Boolean,
    article: FeaturedArticleUiModel
) {
    // The compact flag picks both sizes: true gives a minimum height of 44dp and a 12dp corner
    // radius, false gives 40dp and 14dp.
    Button(
        onClick = onStartReading,
        modifier = modifier.heightIn(min = if (compactButtonPadding) 44.dp else 40.dp),
        shape = RoundedCornerShape(if (compactButtonPadding) 12.dp else 14.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = ThemeColors.accentColor
        )
    ) {
        // Button content runs in a RowScope, which is the receiver that FeaturedButtonLabel
        // requires.
        FeaturedButtonLabel(compactButtonPadding, article)
    }
}

/**
 * Content of the pull-to-refresh box on the reading history screen.
 */
@Composable
fun BoxScope.ReadingHistoryRefreshContent(
    uiState: ReadingHistoryUiState,
    onItemClick: (Any?) -> Unit,
    enabled: Boolean
) {
    // The items are cast to the history item model, and enabled is passed on as the list's tablet
    // flag.
    ReadingHistoryList(uiState.items as List<ReadingHistoryItemUiModel>, onItemClick, tablet = enabled)
}

/**
 * Word detail column of the tablet review layout; shown only when a word is selected.
 */
@Composable
fun ColumnScope.TabletReviewWordDetail(
    hideWordDetail: Boolean,
    uiState: ReviewUiState,
    selectedWord: ReviewWordUiModel?
) {
    // Nothing is drawn while detail is hidden or still loading, so the column gets no child in
    // those states.
    if (!hideWordDetail && !uiState.detailLoading) {
        if (selectedWord != null) {
            // Reached only when both guards pass and a word is selected.
            ExampleCard(selectedWord)
        }
    }
}
