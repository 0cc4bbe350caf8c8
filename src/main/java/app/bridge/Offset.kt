// Java-callable names for the compiled members of androidx.compose.ui.geometry.Offset (value class: Java holds it as long).
@file:JvmName("Offset")

package app.bridge

import androidx.compose.ui.geometry.Offset

@JvmName("getX_impl")
fun getX_impl(offset: Offset): Float = offset.x

@JvmName("box_impl")
fun box_impl(offset: Offset): Offset? = offset

@JvmName("unbox_impl")
fun unbox_impl(offset: Offset?): Offset = offset!!

@JvmName("unaryMinus_F1C5BW0")
fun unaryMinus_F1C5BW0(offset: Offset): Offset = -offset

@JvmName("getZero_F1C5BW0")
fun getZero_F1C5BW0(): Offset = Offset.Zero
