// Java-callable name for androidx.compose.ui.input.pointer.PointerInputScope.getSize-YbymL2g.
@file:JvmName("PointerInputScope")

package app.bridge

import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.IntSize

/**
 * That node's size in pixels; comparing a position's x with half its width tells the left half
 * from the right.
 */
@JvmName("getSize_YbymL2g")
fun getSize_YbymL2g(scope: PointerInputScope): IntSize = scope.size
