/*
 * Renders the small secondary-colored title that sits above the favorite-books entries in a lazy
 * list. It is exposed both as a callable object and as a LazyItemScope lambda that list builders
 * can pass directly.
 */
package app.reading.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.reading.theme.ThemeColors

object FavoriteBookHeader {
    @Composable
    operator fun invoke(header: LazyItemScope) {
        // The two padding modifiers stack: the side inset comes from DefaultDimens.padding, and an
        // extra 16 dp is added only on top.
        Text(
            text = "最近收藏",
            modifier = Modifier
                .padding(horizontal = DefaultDimens.padding.dp)
                .padding(top = 16.dp),
            color = ThemeColors.secondaryTextColor,
            fontSize = 13.sp,
        )
    }
}

/** [FavoriteBookHeader] as a lazy-list item body, the function form a composable lambda holder calls. */
val favoriteBookHeaderContent: @Composable LazyItemScope.() -> Unit = { FavoriteBookHeader(this) }
