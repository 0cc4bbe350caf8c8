/*
 * Draws one circular colour button for each option, in list order, so the user can pick a word
 * mark colour. The component keeps no state of its own. The caller passes in the selected index,
 * receives taps through onSelect, and then recomposes with the new index. Each option pairs an
 * index, which is handed to colorOf and onSelect, with a label used for accessibility.
 */
package ui.mine

import androidx.compose.foundation.background
import app.reading.theme.ThemeColors
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

@Composable
internal fun WordMarkColors(
    optionIndices: List<Pair<Int, String>>,
    colorOf: (Int) -> Int,
    compact: Boolean,
    enabled: Boolean,
    selectedLabelSuffix: String,
    selectedIndex: Int,
    onSelect: (Int) -> Unit
) {
    optionIndices.forEach { option ->
        val optionIndex = option.first
        val optionLabel = option.second
        // colorOf returns a packed ARGB Int, which Color(Int) unpacks into a Compose colour.
        val color = Color(colorOf(optionIndex))
        val baseAlpha = 1.0f
        val disabledAlpha = 0.45f
        // When disabled, the whole button is drawn at 45% opacity and enabled = false stops
        // clicks, so the options stay visible but inert.
        IconButton(
            modifier = Modifier
                .size(if (compact) 38.dp else 48.dp)
                .alpha(if (enabled) baseAlpha else disabledAlpha)
                .semantics {
                    contentDescription = "$optionLabel$selectedLabelSuffix"
                    // Screen readers get the selected state from these semantics. If selectedIndex
                    // matches no option, none is marked selected, and duplicate indices would mark
                    // several.
                    selected = selectedIndex == optionIndex
                },
            onClick = {
                onSelect(optionIndex)
            },
            enabled = enabled
        ) {
            val isSelected = selectedIndex == optionIndex
            Box(
                modifier = Modifier
                    .size(30.dp)
                    .then(
                        Modifier
                            .border(
                                width = if (isSelected) 2.dp else 1.dp,
                                color = if (isSelected) {
                                    ThemeColors.accentColor
                                } else {
                                    // Unselected swatches get a thin ring in their own colour at
                                    // 55% alpha, and the 3dp padding below leaves a gap between
                                    // the ring and the fill.
                                    color.copy(alpha = 0.55f)
                                },
                                shape = CircleShape

                            )
                            .padding(3.dp)
                            .background(color, CircleShape)
                    ),
                contentAlignment = Alignment.Center
            ) {
                if (isSelected) {
                    // The check has no description because the button's semantics already carry
                    // the label and the selected state.
                    Icon(
                        imageVector = Icons.Default.Check,
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = ThemeColors.accentColor
                    )
                }
            }
        }
    }
}
