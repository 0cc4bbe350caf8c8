package reading.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import com.dorvero.ph.R
import app.layout.CoverImage as ArticleImage
import app.reading.theme.ThemeColors as ReadingColors

// Shared composable content for the phonetic row: the icon tinted with the accent color.
internal object PhoneticRowSingletons {
    /**
     * The lambda is created once and shared. The tint is built inside it, so accentColor is read
     * each time it composes.
     */
    val iconContent: @Composable () -> Unit = {
        val tint = ColorFilter.tint(ReadingColors.accentColor)
        ArticleImage(
            model = R.mipmap.icon_yyk_bf,
            contentDescription = null,
            colorFilter = tint
        )
    }
}
