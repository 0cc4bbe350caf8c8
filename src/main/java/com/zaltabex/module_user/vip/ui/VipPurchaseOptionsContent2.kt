/*
 * Lays out the purchase options in a row or a column, chosen from the available width and the font
 * scale. Both branches render through the same ComposableContentLambda built from the button state
 * and the selection callback, spaced 12.dp apart. Only the modifier differs: an equal weight in
 * the row, full width in the column.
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
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import app.reading.article.ComposableContentLambda

class VipPurchaseOptionsContent2(
    private val state: ButtonUiState,
    private val onOptionSelected: (Any?) -> Unit,
) {
    @Composable
    operator fun BoxWithConstraintsScope.invoke() {
        // Options sit side by side only when there is enough width and the font is not scaled up too far.
        val isWidePurchaseOptions = maxWidth >= 420.dp && LocalDensity.current.fontScale <= 1.3f
        val purchaseOptionModifier = Modifier

        // For example, a 400.dp maxWidth uses the column even at font scale 1.0, and a 480.dp
        // maxWidth at font scale 1.5 also uses the column.
        if (isWidePurchaseOptions) {
            Row(
                modifier = purchaseOptionModifier,
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Modifier.weight is only reachable here inside RowScope, so each option gets an
                // equal share of the row.
                ComposableContentLambda(
                    state,
                    onOptionSelected, 6
                ).invoke(Modifier.weight(1f), androidx.compose.runtime.currentComposer, 0)
            }
        } else {
            Column(
                modifier = purchaseOptionModifier,
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // Each stacked option stretches to the column's full width.
                ComposableContentLambda(
                    state,
                    onOptionSelected, 6
                ).invoke(Modifier.fillMaxWidth(), androidx.compose.runtime.currentComposer, 0)
            }
        }
    }
}
