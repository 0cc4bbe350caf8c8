@file:JvmName("VocabularyBookContentKt")

package ui.vocabulary

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.booleanResource

import com.dorvero.ph.R

import app.reading.model.VocabularyBookUiState

/**
 * Chooses between the phone and tablet layouts from a boolean resource, so the choice follows the
 * device configuration rather than the measured width.
 */
@Composable
fun AdaptiveVocabularyBookContent(
    state: VocabularyBookUiState,
    isReviewMode: Boolean,
    onRefresh: () -> Unit,
    onEvent: (VocabularyBookEvent) -> Unit
) {
    // Phones get the single-pane screen; tablets get the split layout below.
    if (!booleanResource(R.bool.reading_vocabulary_tablet_layout)) {
        VocabularyBookScreen(state = state, isRefreshing = isReviewMode, onRefresh = onRefresh, onEvent = onEvent, animateEnabled = true)
        return
    }

    // Tablets get the two-pane landscape screen.
    LandscapeVocabularyBookScreen(state, isReviewMode, onRefresh, onEvent)
}
