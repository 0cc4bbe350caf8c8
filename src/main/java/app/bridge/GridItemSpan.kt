// Java-callable name for androidx.compose.foundation.lazy.grid.GridItemSpan.box-impl (value class: Java holds it as long).
@file:JvmName("GridItemSpan")

package app.bridge

import androidx.compose.foundation.lazy.grid.GridItemSpan

@JvmName("box_impl")
fun box_impl(span: GridItemSpan): GridItemSpan? = span
