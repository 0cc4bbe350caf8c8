// Java-callable names for the compiled members of androidx.compose.ui.unit.IntSize (value class: Java holds it as long).
@file:JvmName("IntSize")

package app.bridge

import androidx.compose.ui.unit.IntSize

@JvmName("getWidth_impl")
fun getWidth_impl(size: IntSize): Int = size.width

@JvmName("getHeight_impl")
fun getHeight_impl(size: IntSize): Int = size.height

@JvmName("unbox_impl")
fun unbox_impl(size: IntSize?): IntSize = size!!
