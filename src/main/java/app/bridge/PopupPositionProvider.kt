// Java-implementable form of androidx.compose.ui.window.PopupPositionProvider. Its calculatePosition
// takes and returns value classes, so the compiled method is calculatePosition-llwVHH4, a name Java
// can't spell; Java implements calculatePosition_llwVHH4 on the packed longs (IntSize and IntOffset
// both pack the first value in the high 32 bits and the second in the low 32 bits).
package app.bridge

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

interface PopupPositionProvider : androidx.compose.ui.window.PopupPositionProvider {
    fun calculatePosition_llwVHH4(anchorBounds: IntRect, windowSize: Long, layoutDirection: LayoutDirection, popupSize: Long): Long

    override fun calculatePosition(anchorBounds: IntRect, windowSize: IntSize, layoutDirection: LayoutDirection, popupSize: IntSize): IntOffset {
        val packed = calculatePosition_llwVHH4(anchorBounds, pack(windowSize), layoutDirection, pack(popupSize))
        return IntOffset((packed shr 32).toInt(), packed.toInt())
    }

    private fun pack(size: IntSize): Long = (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)
}
