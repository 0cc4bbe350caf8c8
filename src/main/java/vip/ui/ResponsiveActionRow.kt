/*
 * Puts two actions side by side with equal weights when the box is wide enough, and otherwise
 * stacks them at full width with the secondary action on top.
 */
package vip.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun BoxWithConstraintsScope.ResponsiveActionRow(
    spacing: Dp,
    primaryAction: @Composable (Modifier) -> Unit,
    secondaryAction: @Composable (Modifier) -> Unit
) {
    val minItemWidth = 48.dp
    // Two 48dp minimums plus two spacings plus 12dp; with 8dp spacing this is 124dp, so a 120dp
    // box falls back to the column.
    val requiredWidth = (minItemWidth + spacing) * 2 + 12.dp
    if (maxWidth >= requiredWidth) {
        // The row's gap is a fixed 12dp, not the spacing argument, which only enters the width
        // threshold.
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top
        ) {
            primaryAction(Modifier.weight(1f))
            secondaryAction(Modifier.weight(1f))
        }
    } else {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            secondaryAction(Modifier.fillMaxWidth())
            primaryAction(Modifier.fillMaxWidth())
        }
    }
}
