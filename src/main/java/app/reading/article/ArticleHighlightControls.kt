/*
 * Composable that renders a row of highlight color dots, one per custom color followed by one per
 * preset, with an add button and a clear button after it. Tapping a dot passes that dot's Int
 * color to onSelectColor, and clear passes 0. selectedIndex is compared against these same Int
 * values.
 */
package app.reading.article

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.reading.model.ColorPalette
import androidx.compose.runtime.currentComposer

/**
 * Color dot row for highlight selection + add button + clear button.
 *
 * - Dots show custom colors first, then presets.
 * - "+" calls [onManageColors].
 * - "×" selects color 0.
 */
@Composable
fun ArticleHighlightControls(
    selectedIndex: Int,
    onSelectColor: (Int) -> Unit,
    customColors: List<Int>,
    onManageColors: () -> Unit,
    enabled: Boolean = true,
    visible: Boolean = true,
    modifier: Modifier = Modifier
) {
    // Presets are treated as color/hex pairs, the same shape as customOpts, so the two lists can
    // be concatenated.
    @Suppress("UNCHECKED_CAST") val presets = ColorPalette.presetColors as List<Pair<Int, String>>
    // Each custom color is paired with its hex string from ColorPalette.toHexColor.
    val customOpts = customColors.map { Pair(it, ColorPalette.toHexColor(it)) }

    // Custom first, then presets
    val opts = customOpts + presets

    // The dot row takes the remaining width through weight(1f) and scrolls horizontally, so the
    // add and clear buttons stay at the end.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Color dots row
        Row(
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .weight(1f)
                .horizontalScroll(rememberScrollState())
        ) {
            // For example, two custom colors and three presets give five dots, with the custom
            // ones first.
            opts.forEach { opt ->
                val dotColor = opt.first
                // The hex string is used only for the semantics properties.
                val color = opt.second
                // A dot is clickable only when both enabled and visible are true; otherwise it is
                // still laid out, but dimmed to 0.4 alpha.
                IconButton(
                    onClick = { onSelectColor(dotColor) },
                    modifier = Modifier
                        .size(38.dp)
                        .alpha(if (enabled && visible) 1f else 0.4f)
                        .semantics(
                            mergeDescendants = false,
                            properties = remember(color, selectedIndex, dotColor) {
                                // The remember keys include selectedIndex, so these properties are
                                // rebuilt whenever the selection changes.
                                HighlightSemantics(color, selectedIndex, dotColor)
                            }
                        ),
                    enabled = enabled && visible,
                    content = { HighlightDotContent(selectedIndex, dotColor) }
                )
            }
        }

        // The add button depends only on enabled, not on visible.
        IconButton(onClick = onManageColors,modifier = Modifier.size(40.dp), enabled = enabled, content = { HighlightComposables.addIconLambda.invoke(currentComposer, 0) })

        // × = reset the selected color to 0
        IconButton(onClick = { onSelectColor(0) }, modifier = Modifier.size(36.dp), enabled = enabled && selectedIndex != 0, content = { HighlightComposables.clearIconLambda.invoke(currentComposer, 0) })
    }
}
