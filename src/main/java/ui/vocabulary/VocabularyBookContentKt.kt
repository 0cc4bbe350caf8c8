package ui.vocabulary

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.movableContentOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.Modifier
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
        VocabularyBookScreen(state = state, isReviewMode = isReviewMode, onRefresh = onRefresh, onEvent = onEvent)
        return
    }

    // Keeps saveable state for the list pane, so it survives when the pane leaves and re-enters
    // composition.
    val contentScope = rememberSaveableStateHolder()
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        // Remembered so the same movable instances are reused on recomposition, letting a pane
        // keep its state when the tab content moves it to another slot.
        val wordsPane = remember { movableContentOf { VocabularyListPane(state, isReviewMode, contentScope, onEvent) } }
        val detailPane = remember { movableContentOf { VocabularyDetailPane(state, isReviewMode, onRefresh, onEvent) } }
        // Recomputed only when the available width changes, not on every recomposition.
        val resolvedLayout = remember(maxWidth) { VocabularyResolveTabletLayout(maxWidth) }

        // When resolvedLayout.isIncredible, three folds are used and the tab content places the
        // movable panes.
        if (resolvedLayout.isIncredible) {
            TriFold(
                modifier = Modifier.fillMaxSize(),
                dragPhysics = rememberHorizontalSpringPhysics(speed = baseOffset),
                foldingEffect = rememberFlatEffect(),
                folds = vocabularyTabletFolds(resolvedLayout),
                padding = PaddingValues(
                    top = resolvedLayout.outerPadding,
                    end = resolvedLayout.outerPadding,
                    bottom = resolvedLayout.outerPadding
                ),
                content = {
                    VocabularyTabletPaneContent(
                        tab = state.selectedFavoriteTab,
                        wordsContent = wordsPane,
                        detailContent = detailPane,
                        onTabChange = { tab -> onEvent(VocabularyBookEvent.SelectFavoriteTab(tab)) }
                    )
                }
            )
        } else {
            // The two-fold layout places list and detail side by side; both branches leave the
            // start edge unpadded.
            DualFold(
                modifier = Modifier.fillMaxSize(),
                dragPhysics = rememberHorizontalSpringPhysics(speed = baseOffset),
                foldingEffect = rememberFlatEffect(),
                folds = vocabularyTabletFolds(resolvedLayout),
                padding = PaddingValues(
                    top = resolvedLayout.outerPadding,
                    end = resolvedLayout.outerPadding,
                    bottom = resolvedLayout.outerPadding
                ),
                first = { VocabularyListPane(state, isReviewMode, contentScope, onEvent) },
                second = { VocabularyDetailPane(state, isReviewMode, onRefresh, onEvent) }
            )
        }
    }
}
