// Java-callable names for androidx.compose.ui.geometry.Size (value class: Java holds it as long).
@file:JvmName("Size")

package app.bridge

import androidx.compose.ui.geometry.Size

@JvmName("getUnspecified_NH_jbRc")
fun getUnspecified_NH_jbRc(): Size = Size.Unspecified

@JvmName("box_impl")
fun box_impl(size: Size): Size? = size
