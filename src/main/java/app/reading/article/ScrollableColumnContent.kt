/*
 * Wraps caller-supplied composable content in a top-start column that scrolls vertically.
 */
package app.reading.article

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * 内容区垂直滚动的列，修饰符由调用方传入。
 */
internal class ScrollableColumnContent(
    private val content: @Composable () -> Unit
) {
    @Composable
    operator fun invoke(modifier: Modifier) {
        // Scrolling is added after the caller's modifier, so the caller's size limits bound the
        // scroll viewport, and the remembered scroll offset survives recomposition.
        Column(
            modifier = modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            content()
        }
    }
}
