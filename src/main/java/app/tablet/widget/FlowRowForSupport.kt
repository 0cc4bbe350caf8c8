/*
 * Lays items out in a grid of one or two equal-width columns, picking the count from the width
 * BoxWithConstraints measures. The minimum cell width grows with font scale, so large text falls
 * back to one column sooner. Items are chunked into rows, and weighted spacers fill a short final
 * row so its cells stay as wide as those in full rows.
 */
@file:JvmMultifileClass
@file:JvmName("UserTabletScaffoldKt")

package app.tablet.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

/**
 * Lays [items] out in rows of one or two equal-width cells, as many as the width allows, each cell
 * drawn by [content].
 */
@Composable
fun <T> FlowRowForSupport(
    items: List<T>,
    modifier: Modifier = Modifier,
    content: @Composable (T) -> Unit,
) {
    BoxWithConstraints(modifier = modifier.fillMaxWidth()) {
        val density = LocalDensity.current
        // Font scales below 1 are clamped, so the minimum cell width is never under 300dp.
        val minItemWidth = (300f * density.fontScale.coerceAtLeast(1f)).dp

        val spacing = 16.dp
        // Adding one gap to each side accounts for n cells needing n-1 gaps: at scale 1, 700dp
        // gives 716/316 ≈ 2.27, so two columns, while 600dp gives 616/316 ≈ 1.95, so one.
        val columnCount = ((maxWidth + spacing) / (minItemWidth + spacing))
            .toInt()
            .coerceIn(1, 2)

        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            items.chunked(columnCount).forEach { rowModules ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(spacing),
                    verticalAlignment = Alignment.Top,
                ) {
                    rowModules.forEach { module ->
                        Box(
                            modifier = Modifier.weight(1f),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            content(module)
                        }
                    }
                    // With three items in two columns, the last row gets one spacer.
                    repeat(columnCount - rowModules.size) {
                        Spacer(Modifier.weight(1f))
                    }
                }
            }
        }
    }
}
