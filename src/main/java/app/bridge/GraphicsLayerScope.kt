// Java-callable names for androidx.compose.ui.graphics.GraphicsLayerScope setTransformOrigin-__ExYCQ / setCompositingStrategy-aDBOjCE.
@file:JvmName("GraphicsLayerScope")

package app.bridge

import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

/**
 * The pivot for the layer's scale and rotation.
 */
@JvmName("setTransformOrigin___ExYCQ")
fun setTransformOrigin___ExYCQ(scope: GraphicsLayerScope, origin: TransformOrigin) {
    // Given as fractions of the layer size: TransformOrigin(0.5f, 0.5f) is the centre, and (0f,
    // 0f) is the top-left corner.
    scope.transformOrigin = origin
}

/**
 * Chooses how the layer is composited, for example getOffscreen__NrFUSI's Offscreen value.
 */
@JvmName("setCompositingStrategy_aDBOjCE")
fun setCompositingStrategy_aDBOjCE(scope: GraphicsLayerScope, strategy: CompositingStrategy) {
    // This takes effect on the layer's next draw.
    scope.compositingStrategy = strategy
}
