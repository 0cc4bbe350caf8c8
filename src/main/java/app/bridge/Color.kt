// Java-callable names for the compiled members of androidx.compose.ui.graphics.Color (value class: Java holds it as long).
@file:JvmName("Color")

package app.bridge

import androidx.compose.ui.graphics.Color

@JvmName("getWhite_0d7_KjU")
fun getWhite_0d7_KjU(): Color = Color.White

@JvmName("toString_impl")
fun toString_impl(color: Color): String = color.toString()

@JvmName("equals_impl0")
fun equals_impl0(a: Color, b: Color): Boolean = a == b

@JvmName("hashCode_impl")
fun hashCode_impl(color: Color): Int = color.hashCode()
