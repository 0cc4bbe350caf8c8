/*
 * Wraps any composable content in a vertically scrolling column aligned top-start, applied on top
 * of the modifier the caller supplies.
 */
package app.reading.article

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class ScrollColumnLambda(
    private val content: @Composable () -> Unit
) : @Composable (Modifier) -> Unit {
    @Composable
    override fun invoke(modifier: Modifier) {
        // The scroll state is remembered at this call site, so the position survives
        // recomposition; verticalScroll is chained after the caller's modifier.
        Column(
            modifier = modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            content()
        }
    }
}
