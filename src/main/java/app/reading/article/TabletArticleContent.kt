/*
 * Supplies HomeFragment's Compose root: after the OooO0O0 call it fills the screen with a Surface
 * and invokes TabletArticleTabContent with the same fragment.
 */
package app.reading.article

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.reading.theme.ThemeColors
import com.bumptech.glide.OooO0O0

/** 平板文章页 [HomeFragment] 的 Compose 根内容：铺满的 Surface 中放置文章页内容。 */
class TabletArticleContent(
    private val fragment: HomeFragment
) {
    @Composable
    operator fun invoke() {
        OooO0O0(4, ThemeColors.iconTintColor)
        Surface(
            modifier = Modifier.fillMaxSize()
        ) {
            TabletArticleTabContent(fragment)()
        }
    }
}
