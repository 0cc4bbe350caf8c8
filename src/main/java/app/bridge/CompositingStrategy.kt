// Java-callable name for androidx.compose.ui.graphics.CompositingStrategy.Companion.getOffscreen--NrFUSI.
@file:JvmName("CompositingStrategy")

package app.bridge

import androidx.compose.ui.graphics.CompositingStrategy

/**
 * Makes a layer draw into an offscreen buffer first, so alpha and blend modes act on it as one
 * image.
 */
@JvmName("getOffscreen__NrFUSI")
fun getOffscreen__NrFUSI(): CompositingStrategy = CompositingStrategy.Offscreen
