/*
 * Lays out the tablet refund screen as two rounded, thinly bordered panels and leaves their size
 * and placement to a measure policy chosen by the wide flag. TabletRefundScreen fills the screen
 * with a surface and forwards its state and callbacks to TabletRefundContent. On the way, it turns
 * item clicks, which arrive as indices, into removals of the matching image string.
 */
@file:JvmName("RefundScreenKt")

package app.refund.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.dp

/**
 * The left panel is emitted before the right one, so the measure policy receives them as its first
 * and second measurables in that order.
 */
@Composable
fun RefundPanels(
    wide: Boolean,
    modifier: Modifier,
    left: @Composable () -> Unit,
    right: @Composable () -> Unit,
) {
    val colors = MaterialTheme.colorScheme
    // remember(wide) keeps one policy instance across recompositions and builds a new one only
    // when wide changes.
    Layout(
        modifier = modifier,
        content = {
            Surface(
                shape = RoundedCornerShape(20.dp),
                contentColor = colors.onSurface,
                border = BorderStroke(0.5.dp, colors.outlineVariant),
                tonalElevation = 0.dp,
                shadowElevation = 0.dp,
                content = left,
            )
            Surface(
                shape = RoundedCornerShape(20.dp),
                contentColor = colors.onSurface,
                border = BorderStroke(0.5.dp, colors.outlineVariant),
                tonalElevation = 0.dp,
                shadowElevation = 0.dp,
                content = right,
            )
        },
        measurePolicy = remember(wide) { TwoPaneMeasurePolicy(wide) },
    )
}

@Composable
fun TabletRefundScreen(
    description: String,
    images: List<String>,
    enabled: Boolean,
    onDescription: (String) -> Unit,
    onAddImage: () -> Unit,
    onRemove: (String) -> Unit,
    onSubmit: () -> Unit,
    onBack: () -> Unit,
) {
    Surface(modifier = Modifier.fillMaxSize(), contentColor = MaterialTheme.colorScheme.onSurface) {
        // description goes in as subtitle and onDescription as onSelect. onItemClick receives an
        // index into images and passes the string at that position to onRemove: with images [a,
        // b], index 1 removes b. An index outside the list throws IndexOutOfBoundsException.
        TabletRefundContent(
            subtitle = description,
            items = images,
            enabled = enabled,
            onSelect = onDescription,
            onAdd = onAddImage,
            onItemClick = { onRemove(images[it]) },
            onSubmit = onSubmit,
            onBack = onBack,
        )
    }
}
