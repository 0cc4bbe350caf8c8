// Java-callable name for androidx.compose.foundation.BackgroundKt.background-bw27NRU.
@file:JvmName("BackgroundKt")

package app.bridge

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * Appends to the chain it receives, so place matters: a background added before padding fills the
 * padded area too.
 */
@JvmName("background_bw27NRU")
fun background_bw27NRU(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)
