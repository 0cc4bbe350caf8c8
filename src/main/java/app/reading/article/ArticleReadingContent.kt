package app.reading.article

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView

/**
 * Root content of the reader fragment's ComposeView: hands on to [ArticleReadingContent2], which
 * collects the reader state, starts the flow collector and renders inside ReadingTheme.
 */
@Composable
fun ArticleReadingContent(fragment: ArticleReadingFragment, view: ComposeView) {
    ArticleReadingContent2(fragment, view).invoke(currentComposer, 0)
}
