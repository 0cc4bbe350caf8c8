/*
 * Draws a 34 dp circular swatch filled with an ARGB color int and outlined in the theme surface
 * color. The selected flag comes from a MutableState the caller owns, and it switches the center
 * between a close icon and an empty overlay that gives screen readers the color's hex text.
 */
package app.reading.article

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import app.reading.model.ColorPalette
import app.reading.theme.ThemeColors

@Composable
private fun HighlightColorSwatch(colorValue: Int, selectedState: MutableState<Boolean>) {
    Box(
        modifier = Modifier
            .size(34.dp)
            .background(Color(colorValue), CircleShape)
            .border(1.dp, ThemeColors.surfaceColor, CircleShape),
        contentAlignment = Alignment.Center
    ) {
        // Reading selectedState.value here subscribes this composable, so when the caller toggles
        // the state, the swatch recomposes.
        if (selectedState.value) {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = "删除颜色 ${ColorPalette.toHexColor(colorValue)}",
                modifier = Modifier.size(18.dp),
                tint = ThemeColors.errorColor
            )
        } else {
            // The empty box covers the whole swatch so that the color stays readable to
            // accessibility services when the swatch is not selected.
            Box(
                modifier = Modifier
                    .size(34.dp)
                    .semantics {
                        contentDescription = ColorPalette.toHexColor(colorValue)
                    }
            )
        }
    }
}
