// Java-callable name for androidx.compose.ui.graphics.drawscope.DrawContext.setSize-uvyYCjk.
@file:JvmName("DrawContext")

package app.bridge

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext

/**
 * Draw calls made later through this context's DrawScope use the new size as their bounds.
 */
@JvmName("setSize_uvyYCjk")
fun setSize_uvyYCjk(context: DrawContext, size: Size) {
    context.size = size
}
