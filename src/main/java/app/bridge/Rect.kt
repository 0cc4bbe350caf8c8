// Java-callable names for androidx.compose.ui.geometry.Rect getCenter-F1C5BW0 / translate-k-4lQ0M.
@file:JvmName("Rect")

package app.bridge

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

/**
 * The midpoint of the edges: for Rect(0, 0, 10, 10) the centre is (5, 5).
 */
@JvmName("getCenter_F1C5BW0")
fun getCenter_F1C5BW0(rect: Rect): Offset = rect.center

/**
 * Moves every edge by the offset: Rect(0, 0, 10, 10) moved by (5, 0) gives (5, 0, 15, 10).
 */
@JvmName("translate_k_4lQ0M")
fun translate_k_4lQ0M(rect: Rect, offset: Offset): Rect = rect.translate(offset)
