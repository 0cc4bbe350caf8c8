// Java-callable name for androidx.compose.ui.unit.IntOffset.box-impl (value class: Java holds it as long).
@file:JvmName("IntOffset")

package app.bridge

import androidx.compose.ui.unit.IntOffset

@JvmName("box_impl")
fun box_impl(offset: IntOffset): IntOffset? = offset
