// Java-callable name for androidx.compose.ui.graphics.TransformOrigin.Companion.getCenter-SzJe1aQ.
@file:JvmName("TransformOrigin")

package app.bridge

import androidx.compose.ui.graphics.TransformOrigin

/**
 * Returns the pivot at the middle of the layer, at 0.5 of its width and height.
 */
@JvmName("getCenter_SzJe1aQ")
fun getCenter_SzJe1aQ(): TransformOrigin = TransformOrigin.Center
