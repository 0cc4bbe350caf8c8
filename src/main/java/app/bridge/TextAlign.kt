// Java-callable names for androidx.compose.ui.text.style.TextAlign (value class: Java holds it as int).
@file:JvmName("TextAlign")

package app.bridge

import androidx.compose.ui.text.style.TextAlign

@JvmName("getCenter_e0LSkKk")
fun getCenter_e0LSkKk(): TextAlign = TextAlign.Center

@JvmName("box_impl")
fun box_impl(align: TextAlign): TextAlign? = align
