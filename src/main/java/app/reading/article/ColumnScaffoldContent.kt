/*
 * Lays out a full-width column whose upper body scrolls while a footer stays fixed beneath a thin
 * divider. The caller supplies the scroll state, the body content and a footer lambda that
 * receives a prepared modifier.
 */
package app.reading.article

import app.reading.theme.ThemeColors
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class ColumnScaffoldContent(private val scrollState: ScrollState, private val content: @Composable () -> kotlin.Unit, private val footer: @Composable (Modifier) -> kotlin.Unit) {

    @Composable
    operator fun invoke(modifier: Modifier) {
        Column(modifier = modifier.fillMaxWidth()) {
            // The weight with fill = false lets a short body shrink to its content. A long body is
            // capped at the space left after the divider and footer, so it scrolls instead of
            // pushing the footer off screen.
            Column(
                modifier = Modifier
                    .weight(1f, fill = false)
                    .fillMaxWidth()
                    .verticalScroll(scrollState)
                    .padding(20.dp)
            ) { content() }
            HorizontalDivider(
                thickness = 0.5.dp,
                color = ThemeColors.surfaceColor
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 16.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The footer gets full width and at least 48dp of height; its own modifier chain
                // decides anything beyond that.
                footer(
                    Modifier
                        .fillMaxWidth()
                        .heightIn(min = 48.dp)
                )
            }
        }
    }
}
