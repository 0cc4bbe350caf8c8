/*
 * A draw callback that records the node's content into the graphics layer, so the layer can later
 * be captured, and then draws that layer.
 */
package app.share.poster

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer

class LayerDrawWithContent(
    private val layer: GraphicsLayer,
    private val mode: Int,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        when (mode) {
            0 -> {
                // 先把内容录制进图层，再绘制该图层
                with(scope) { layer.record { scope.drawContent() } }
                // Drawing the layer after recording is what puts the content on screen; record
                // alone does not draw it.
                scope.drawLayer(layer)
            }
            else -> {
                with(scope) { layer.record { scope.drawContent() } }
                scope.drawLayer(layer)
            }
        }
    }
}
