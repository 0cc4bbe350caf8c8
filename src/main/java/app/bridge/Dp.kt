// Java-callable names for the compiled members of androidx.compose.ui.unit.Dp (value class: Java holds it as float).
@file:JvmName("Dp")

package app.bridge

import androidx.compose.ui.unit.Dp

@JvmName("constructor_impl")
fun constructor_impl(value: Float): Float = Dp(value).value

@JvmName("box_impl")
fun box_impl(value: Dp): Dp? = value

@JvmName("unbox_impl")
fun unbox_impl(value: Dp?): Dp = value!!

@JvmName("compareTo_0680j_4_2")
fun compareTo_0680j_4_2(a: Dp, b: Dp): Int = a.compareTo(b)

@JvmName("toString_impl")
fun toString_impl(value: Dp): String = value.toString()

@JvmName("hashCode_impl")
fun hashCode_impl(value: Dp): Int = value.hashCode()
