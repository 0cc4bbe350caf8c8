/*
 * Hosts an Android view for one sentence in Compose and bundles every value its update step needs
 * into a callable object.
 */
package app.reading.article

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.viewinterop.AndroidView
import app.reading.model.ArticleSentenceUiModel
import com.zaltabex.module_reading.model.ReadingSettings
import com.zaltabex.module_reading.ui.article.reader.HighlightState
import com.zaltabex.module_reading.ui.article.reader.ReaderAnnotationState
import com.zaltabex.module_reading.ui.article.reader.ReaderStyle

/**
 * Holds a sentence's display inputs and callbacks as fields, so invoke can hand them to the view
 * updater; stateSlot is shared mutable int state that also goes to the updater.
 */
internal class SentenceContentLambda(
    private val content: Function2<*, *, *>,
    private val index: Int,
    private val onTap: (Any?) -> Unit,
    private val horizontalPadding: Float,
    private val verticalPadding: Float,
    private val readerState: ReaderAnnotationState,
    private val colorIndex: Int,
    private val styleProvider: ArticleSentenceUiModel,
    private val viewModel: HighlightState,
    private val highlightState: ReaderStyle,
    private val settings: ReadingSettings,
    private val onLongPress: (Any?) -> Unit,
    private val onAction: (Any?) -> Unit,
    private val onDismiss: () -> Unit,
    private val sentences: List<*>,
    private val annotations: List<*>,
    private val onSelect: (Any?) -> Unit,
    private val sentenceList: List<*>,
    private val stateSlot: MutableIntState
) {
    @Composable
    operator fun invoke() {
        // The factory is remembered without keys, so the same factory object is kept. The position
        // callback is rebuilt only when content changes. The updater is rebuilt when any listed
        // field changes. stateSlot is not among those keys, so each updater keeps the state object
        // it got when it was built.
        AndroidView(factory = remember { GuideBackdropLayerBlock(9) }, modifier = Modifier
            .fillMaxWidth()
            .onGloballyPositioned(remember(content) { IndexedLambda(content, 12) }), update = remember(index, onTap, horizontalPadding, verticalPadding, readerState, colorIndex, styleProvider, viewModel, highlightState, settings, onLongPress, onAction, onDismiss, sentences, annotations, onSelect, sentenceList) { HighlightTextUpdater(index, stateSlot, onTap, horizontalPadding, verticalPadding, readerState, colorIndex, styleProvider, viewModel, highlightState, settings, onLongPress, onAction, onDismiss, sentences, annotations, onSelect, sentenceList) })
    }
}
