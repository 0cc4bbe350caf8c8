/*
 * Draws one filled circular swatch per preset palette entry, each labelled for accessibility with
 * that entry's name.
 */
package app.reading.article

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.reading.model.ColorPalette

/**
 * 按预设调色板逐个绘制圆形高亮色块。
 */
internal val HighlightColorPickerContent: @Composable () -> Unit = {
    for ((colorValue, name) in ColorPalette.presetColors as List<Pair<Int, String>>) {
        // Each swatch is 36dp, filled with the palette color and outlined in the same color at
        // half alpha; the Box itself handles no input.
        Box(modifier = Modifier
            .size(36.dp)
            .background(Color(colorValue), CircleShape)
            .border(1.dp, Color(colorValue).copy(alpha = 0.5f), CircleShape)
            .semantics(mergeDescendants = false, fun SemanticsPropertyReceiver.() {
                    // Because mergeDescendants is false, each swatch is its own accessibility
                    // node, announced with its name.
                    contentDescription = "颜色:$name"
                }
            ))
    }
}
