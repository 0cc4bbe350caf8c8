/*
 * Lays out the reading screen's body as a composable lambda that takes scaffold padding: a lazy
 * article list, optionally followed by a thin divider and a key-word side panel. Each instance
 * holds the screen's state, settings and callbacks, and forwards most of them unchanged to
 * ArticleListContent2, which fills the list. isSideNoteVisible controls both the list's share of
 * the width and whether the divider and side panel are emitted, so the two weights and the panel
 * appear or disappear together.
 */
package app.reading.article

import androidx.compose.ui.graphics.Color
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import app.reading.model.ArticleDetailUiModel
import app.reading.theme.ReadingPageColors
import com.zaltabex.module_reading.model.ReadingSettings
import com.zaltabex.module_reading.ui.article.reader.HighlightState
import com.zaltabex.module_reading.ui.article.reader.ReaderStyle
import kotlinx.coroutines.CoroutineScope

/**
 * Implements the composable function type itself, so an instance can be passed wherever a content
 * slot taking PaddingValues is expected; every input is a constructor val, fixed for that
 * instance.
 */
class ReadingContentLambda(
    private val isSideNoteVisible: Boolean,
    private val colors: ReadingPageColors,
    private val listState: LazyListState,
    private val chapterState: ArticleDetailUiModel,
    private val annotations: List<Any>,
    private val bookmarks: List<Any>,
    private val onAnnotationClick: (Any) -> Unit,
    private val settings: ReadingSettings,
    private val readerState: ReaderStyle,
    private val onPageChange: (Int) -> Unit,
    private val onBack: () -> Unit,
    private val initialIndex: Int,
    private val onRequestMore: () -> Unit,
    private val selectionState: CoroutineScope,
    private val sideListState: LazyListState,
    private val highlightAlpha: Animatable<Float, *>,
    private val onTextSelect: (Any) -> Unit,
    private val isNightMode: Boolean,
    private val chapterTitle: String,
    private val onSettingsClick: () -> Unit,
    private val wordList: List<Any>,
    private val notes: List<Any>,
    private val colorMap: SnapshotStateMap<Any, Any>,
    private val lookupMap: Map<Any, Any>,
    private val readerActions: HighlightState,
    private val onWordClick: (Any) -> Unit,
    private val fontSize: Int,
    private val keyWords: List<Any>,
    private val onKeyWordClick: (Any) -> Unit,
    private val onDismiss: () -> Unit,
    private val isLoading: Boolean,
    private val onSideNoteChange: (Any) -> Unit,
    private val onNoteSave: (Any) -> Unit,
    private val selectedWord: MutableState<Any?>,
    private val onSelectionChange: (Any) -> Unit,
    private val footerContent: @Composable () -> Unit
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(padding: PaddingValues) {
        // The padding goes on the whole row, so both the list and the side panel sit inside the
        // scaffold's insets rather than only the list.
        Row(
            modifier = Modifier.fillMaxSize().padding(padding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Weights split the width left after the unweighted divider is measured: in a 1000.5dp
            // row with the panel shown, the divider takes 0.5dp, the list 680dp (0.68) and the
            // panel 320dp (0.32); with the panel hidden the list takes the full 1000.5dp. Each
            // time the list is positioned, its measured size is written into selectedWord, a state
            // shared with the caller.
            LazyColumn(
                modifier = Modifier
                    .weight(if (isSideNoteVisible) 0.68f else 1f)
                    .fillMaxHeight()
                    .onGloballyPositioned { coordinates -> selectedWord.value = coordinates.size }
                    .background(colors.background),
                state = listState,
                content = ArticleListContent2(
                    wordList, chapterState, annotations, bookmarks, onAnnotationClick,
                    settings, colors, readerState, onPageChange, onBack, initialIndex,
                    onSelectionChange, onRequestMore, isSideNoteVisible, selectionState,
                    sideListState, highlightAlpha, onTextSelect, footerContent, isNightMode,
                    chapterTitle, onSettingsClick, notes, colorMap, lookupMap, readerActions,
                    onWordClick, fontSize, keyWords, onKeyWordClick, onDismiss, isLoading
                )
            )
            // The side panel takes the remaining 0.32 weight, so it is the list's 0.68 weight
            // above that keeps the two shares adding up to the full width.
            if (isSideNoteVisible) {
                VerticalDivider(thickness = 0.5.dp, color = Color(colors.divider.toULong()))
                // A null or empty tag falls back to a fixed title string; otherwise the tag's
                // label is prefixed to a fixed suffix.
                val title = if (settings.keyWordTag.tag.isNullOrEmpty()) {
                    "\u672c\u7bc7\u91cd\u70b9\u8bcd"
                } else {
                    settings.keyWordTag.label + "\u91cd\u70b9\u8bcd"
                }
                // highlightAlpha is passed as a lambda, so its animated value is read inside the
                // panel rather than here, and an animation frame does not force this whole row to
                // recompose.
                landscapeReaderKeyWords(
                    title, annotations, sideListState, colors,
                    settings.singleTapWordSelection, onSideNoteChange, onNoteSave,
                    Modifier.weight(0.32f).fillMaxHeight(),
                    { highlightAlpha.value }
                )
            }
        }
    }
}
