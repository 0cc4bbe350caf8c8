/*
 * Lays out the article reading sheet for tablet or phone and can draw the text-selection overlay
 * on top. The caller's content lambda fills a Surface. When a selection anchor exists and
 * isMenuVisible is false, SelectionFloatingOverlay is composed after that Surface in the same Box,
 * so it appears above the sheet.
 */
package app.reading.article

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.reading.annotation.ReadingAnalysisActions
import app.reading.model.SelectionPanelState
import app.reading.theme.ThemeColors
import com.zaltabex.module_reading.data.local.room.ArticleAnnotationWithNote
import com.zaltabex.module_reading.model.ReadingSettings

// Reading sheet of the article screen; while a selection is anchored and the menu is closed,
// the selection overlay is drawn on top of it.
class ReadingContentLambda3(
    val isTablet: Boolean,
    val maxHeight: Dp,
    val selection: SelectionPanelState,
    val isMenuVisible: MutableState<Boolean>,
    val onBack: () -> Unit,
    val onAddNote: () -> Unit,
    val onEditNote: () -> Unit,
    val onDeleteNote: () -> Unit,
    val onCopyText: () -> Unit,
    val annotations: List<ArticleAnnotationWithNote>,
    val onColorSelect: (Int) -> Unit,
    val onDismiss: () -> Unit,
    val readingSettings: ReadingSettings,
    val actions: ReadingAnalysisActions,
    val onShare: () -> Unit,
    val content: (ReadingAnalysisActions, () -> Unit, PaddingValues) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The alignment places the sheet. Center puts the tablet card mid-screen, and BottomCenter
        // docks the phone sheet at the bottom edge. statusBarsPadding keeps both clear of the
        // status bar.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding(),
            contentAlignment = if (isTablet) Alignment.Center else Alignment.BottomCenter,
        ) {
            // widthIn comes before fillMaxWidth, so the sheet fills narrow screens but stops at
            // the cap. For example, 900dp of room in phone layout gives a 640dp sheet. Only
            // tablets get the 24dp vertical margin and the maxHeight limit.
            val contentModifier = Modifier
                .widthIn(max = if (isTablet) 560.dp else 640.dp)
                .fillMaxWidth()
                .then(
                    if (isTablet) {
                        Modifier
                            .padding(vertical = 24.dp)
                            .heightIn(max = maxHeight)
                    } else {
                        Modifier
                    },
                )
            // This value is the Surface shape. The floating tablet card is rounded 24dp on all
            // corners, while the phone sheet is rounded 28dp on the top corners only, where it
            // rises from the screen bottom.
            val sheetPaddingValues = if (isTablet) {
                RoundedCornerShape(24.dp)
            } else {
                RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp)
            }
            Surface(
                modifier = contentModifier,
                shape = sheetPaddingValues,
                color = ThemeColors.iconTintColor,
            ) {
                // Content gets the analysis actions, the share callback and an empty
                // PaddingValues, so the sheet adds no inset of its own.
                content(actions, onShare, PaddingValues())
            }

            if (selection.anchor != null) {
                if (!isMenuVisible.value) {
                    // Preselects the color of the annotation whose id equals the selection's
                    // annotationId. When no annotation matches, the index falls back to 0.
                    val selectedColorIndex = annotations
                        .firstOrNull { it.annotation.id == selection.annotationId }
                        ?.annotation?.color ?: 0
                    // Keyed on the state object, so the same lambda survives recompositions. It
                    // flips the menu's visibility.
                    val floatDismiss = remember(isMenuVisible) { { isMenuVisible.value = !isMenuVisible.value } }
                    // Once onToggleMenu sets isMenuVisible to true, the check above fails on the
                    // next recomposition and this overlay is no longer composed.
                    ArticleReadingComponents.SelectionFloatingOverlay(
                        selection = selection,
                        onBack = onBack,
                        onAddNote = onAddNote,
                        onEditNote = onEditNote,
                        onDeleteNote = onDeleteNote,
                        onCopyText = onCopyText,
                        selectedColorIndex = selectedColorIndex,
                        onColorSelect = onColorSelect,
                        onDismiss = onDismiss,
                        colors = readingSettings.customHighlightColors,
                        onToggleMenu = floatDismiss,
                    )
                }
            }
        }
    }
}
