/*
 * Wraps bottom-sheet content in a full-width column inset above the navigation bar, and adds
 * vertical scrolling only when scrollable is true.
 */
package app.reading.article

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal class ReadingModalBottomSheetContent(
    val scrollable: Boolean,
    val content: @Composable (ColumnScope.() -> Unit),
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(
        p1: ColumnScope
    ) {
        var modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()

        // The scroll state is only remembered inside the scrollable branch. Switching scrollable
        // from false to true therefore starts a fresh state at offset 0.
        val scrollModifier = if (scrollable) {
            Modifier.verticalScroll(rememberScrollState())
        } else {
            Modifier
        }
        // Because the scroll is chained after navigationBarsPadding, the inset stays outside the
        // scrolled area and never scrolls away.
        modifier = modifier.then(scrollModifier)

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            content()
        }
    }
}
