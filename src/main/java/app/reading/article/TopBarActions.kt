/*
 * Draws three top-bar icons (favorite, reading settings and more), tinted from the reading theme,
 * in one of two layouts picked by the favorited flag. Each icon reports its layout coordinates
 * through positionCallback, wrapped in a CoordinatesCallback with its own index. The indices are 4
 * to 6 in the icon-button layout and 7 to 9 in the bare-icon layout, so no index is shared between
 * icons or layouts. The settings and more actions both invoke their callbacks with true.
 */
package app.reading.article

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import com.dorvero.ph.R
import app.layout.CoverImage
import app.reading.model.ArticleDetailUiModel
import app.reading.theme.ReadingPageColors
import app.reading.theme.ThemeColors

/**
 * The favorited parameter only selects the layout. Which favorite icon and tint are shown comes
 * from articleState.isFavorited instead, so the two values can differ.
 */
@Composable
fun RowScope.ReadingTopBarActions(
    favorited: Boolean,
    onBack: () -> Unit,
    onSettings: (Boolean) -> Unit,
    onMore: (Boolean) -> Unit,
    positionCallback: (String, LayoutCoordinates) -> Unit,
    articleState: ArticleDetailUiModel,
    themeSource: ReadingPageColors,
) {
    // Two layouts: icon buttons in a padded row, or bare clickable icons spaced apart
    if (favorited) {
        Row(
            modifier = Modifier.padding(end = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // IconButton gives a 48 dp touch target around a 22 dp icon. Because the positioning
            // callback sits on the button, the reported coordinates cover the 48 dp box, not the
            // icon itself.
            IconButton(
                onClick = onBack,
                modifier = Modifier
                    .size(48.dp)
                    .onGloballyPositioned(CoordinatesCallback(positionCallback, 4))
            ) {
                // If articleState.isFavorited is true, this shows the selected icon tinted with
                // the accent color. Otherwise it shows the plain icon tinted with textPrimary,
                // passed through toULong() into Color's packed-value constructor.
                CoverImage.show(
                    uri = if (articleState.isFavorited) R.mipmap.tab_icon_3_sel else R.mipmap.icon_mrjd_sc,
                    contentDesc = "收藏文章",
                    modifier = Modifier.size(22.dp),
                    networkPlaceholderOrError = null,
                    colorFilter = ColorFilter.tint(
                        if (articleState.isFavorited) ThemeColors.accentColor else Color(themeSource.textPrimary.toULong())
                    ),
                )
            }
            // The settings button reports index 5 and always calls onSettings with true.
            IconButton(
                onClick = { onSettings(true) },
                modifier = Modifier
                    .size(48.dp)
                    .onGloballyPositioned(CoordinatesCallback(positionCallback, 5))
            ) {
                CoverImage.show(
                    uri = R.mipmap.icon_mrjd_tz,
                    contentDesc = "阅读设置",
                    modifier = Modifier.size(22.dp),
                    networkPlaceholderOrError = null,
                    colorFilter = ColorFilter.tint(Color(themeSource.textPrimary.toULong())),
                )
            }
            // The more button mirrors settings: it reports index 6 and calls onMore with true.
            IconButton(
                onClick = { onMore(true) },
                modifier = Modifier
                    .size(48.dp)
                    .onGloballyPositioned(CoordinatesCallback(positionCallback, 6))
            ) {
                CoverImage.show(
                    uri = R.mipmap.icon_mrjd_gd,
                    contentDesc = "更多功能",
                    modifier = Modifier.size(22.dp),
                    networkPlaceholderOrError = null,
                    colorFilter = ColorFilter.tint(Color(themeSource.textPrimary.toULong())),
                )
            }
        }
    } else {
        // In this layout each icon is clickable on its own, so both its touch area and its
        // reported coordinates are just the 22 dp icon. The icons are spaced 10 dp apart and
        // aligned to the top.
        Row(
            modifier = Modifier.padding(end = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Uses the same icon and tint choice as the favorite button in the other layout, but
            // reports index 7.
            CoverImage.show(
                uri = if (articleState.isFavorited) R.mipmap.tab_icon_3_sel else R.mipmap.icon_mrjd_sc,
                contentDesc = "收藏文章",
                modifier = Modifier
                    .size(22.dp)
                    .clickable(
                        enabled = true,
                        onClick = onBack
                    )
                    .onGloballyPositioned(CoordinatesCallback(positionCallback, 7)),
                networkPlaceholderOrError = null,
                colorFilter = ColorFilter.tint(
                    if (articleState.isFavorited) ThemeColors.accentColor else Color(themeSource.textPrimary.toULong())
                ),
            )
            CoverImage.show(
                uri = R.mipmap.icon_mrjd_tz,
                contentDesc = "阅读设置",
                modifier = Modifier
                    .size(22.dp)
                    .clickable(onClick = { onSettings(true) })
                    .onGloballyPositioned(CoordinatesCallback(positionCallback, 8)),
                networkPlaceholderOrError = null,
                colorFilter = ColorFilter.tint(Color(themeSource.textPrimary.toULong())),
            )
            CoverImage.show(
                uri = R.mipmap.icon_mrjd_gd,
                contentDesc = "更多功能",
                modifier = Modifier
                    .size(22.dp)
                    .clickable(onClick = { onMore(true) })
                    .onGloballyPositioned(CoordinatesCallback(positionCallback, 9)),
                networkPlaceholderOrError = null,
                colorFilter = ColorFilter.tint(Color(themeSource.textPrimary.toULong())),
            )
        }
    }
}
