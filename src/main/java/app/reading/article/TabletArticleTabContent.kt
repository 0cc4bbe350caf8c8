/*
 * Shows the article tab's idle content from the fragment's state, which this class reads and never
 * owns. On entering composition it marks a load as pending and starts it if the fragment is
 * resumed. It then shows a spinner while loading, or the fragment's status text otherwise.
 */
package app.reading.article

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.reading.theme.ThemeColors
import app.util.composedClickable

/**
 * 平板文章页 [HomeFragment] 未打开阅读页时的内容：加载文章列表时显示进度，否则显示状态文字，
 * 点击文字重新加载。
 */
class TabletArticleTabContent(
    private val fragment: HomeFragment
) {
    @Composable
    operator fun invoke() {
        // The list is asked for once the content shows; a page that is not resumed yet loads it
        // from onResume through needsLoad.
        LaunchedEffect(Unit) {
            fragment.needsLoad = true
            // LaunchedEffect keyed on Unit runs once each time this content enters composition, so
            // leaving and re-entering requests the list again.
            if (fragment.isResumed) fragment.startArticleLoad()
        }
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            if (fragment.isLoading.value) {
                CircularProgressIndicator(color = ThemeColors.accentColor)
            } else {
                // Tapping starts a load directly and leaves needsLoad alone. While loading, the
                // spinner replaces this text, so it cannot be tapped then.
                Text(
                    text = fragment.statusText.value,
                    color = ThemeColors.hintColor,
                    fontSize = 15.sp,
                    modifier = Modifier
                        .padding(24.dp)
                        .composedClickable(true) { fragment.startArticleLoad() }
                )
            }
        }
    }
}
