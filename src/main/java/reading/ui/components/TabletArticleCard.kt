/*
 * Draws one article as a tappable card for the tablet reading list, in either a compact vertical
 * layout or a default horizontal one, chosen by the compact flag. Both layouts show the cover
 * through CoverImage, the title, a reading-time line from TabletArticleMeta and the corner button
 * from CloseIconButton; only the default layout can show a TabletArticleTag. The selected flag is
 * shared: it picks the bookmark icon and its tint and, in the default layout, the tag's highlight
 * colours. The corner button is live only when closeDisabled is false and onClose is given.
 */
package reading.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.layout.CoverImage
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.outlined.BookmarkBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.ui.layout.ContentScale
import com.dorvero.ph.R
import app.reading.model.ArticleListItemUiModel
import app.reading.theme.ReadingStyles
import app.reading.theme.ThemeColors

/**
 * Lays out one card; tag and showTag are read only in the default branch, so a compact card never
 * shows a tag. Taps on the card body go to onClick, while the corner button's own onClick invokes
 * onClose.
 */
@Composable
internal fun TabletArticleCard(
    article: ArticleListItemUiModel,
    selected: Boolean,
    closeDisabled: Boolean,
    modifier: Modifier,
    onClick: () -> Unit,
    onClose: (() -> Unit)?,
    compact: Boolean = false,
    tag: String? = null,
    showTag: Boolean = true
) {
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        color = ThemeColors.iconTintColor,
        border = BorderStroke(
            width = 0.5.dp ,
            color = ReadingStyles.backgroundColor()
        )
    ) {
        // Compact layout: a full-width cover 132dp tall on top, then up to two lines of title,
        // then a row with the reading time on the left and the button on the right.
        if (compact) {
            Column(modifier = Modifier.fillMaxWidth()) {
                CoverImage(
                    article.imageUrl,
                    null,
                    Modifier.fillMaxWidth().height(132.dp),
                    ContentScale.Crop
                )
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 10.dp, vertical = 9.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    Text(
                        text = article.title,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        color = ReadingStyles.primaryTextColor(),
                        fontSize = 13.sp,
                        style = TextStyle.Default,
                    )
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        TabletArticleMeta(
                            text = "${article.readMinutes} 分钟",
                            icon = R.drawable.ic_reading_time
                        )
                        // The weighted spacer takes all leftover width, pinning the button to the
                        // row's right edge however long the reading-time text is.
                        Spacer(modifier = Modifier.weight(1f))
                        CloseIconButton(
                            enabled = !closeDisabled,
                            selected = selected,
                            onClose = onClose
                        )
                    }
                }
            }
        } else {
            // Default layout: an 84 by 112dp cover with rounded corners beside a text column of
            // the same 112dp height, so the text block lines up with the image.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                CoverImage(
                    article.imageUrl,
                    null,
                    Modifier.width(84.dp).height(112.dp).clip(RoundedCornerShape(8.dp)),
                    ContentScale.Crop
                )
                // weight(1f) gives this column all the width left after the cover and the 8dp gap.
                Column(
                    modifier = Modifier.weight(1f).height(112.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The tag appears only when showTag is true and tag is non-null. Both
                        // branches end with a weighted spacer, so the button stays right-aligned
                        // with or without a tag.
                        if (showTag && tag != null) {
                            TabletArticleTag(text = tag, highlighted = selected)
                            Spacer(modifier = Modifier.weight(1f))
                        } else {
                            Spacer(modifier = Modifier.weight(1f))
                        }
                        CloseIconButton(
                            enabled = !closeDisabled,
                            selected = selected,
                            onClose = onClose
                        )
                    }
                    // With weight(1f) the title fills the height left over by the two fixed rows,
                    // which pushes the reading-time row to the bottom of the 112dp column. Text
                    // beyond three lines or beyond that height is cut with an ellipsis.
                    Text(
                        text = article.title,
                        maxLines = 3,
                        modifier = Modifier.weight(1f),
                        overflow = TextOverflow.Ellipsis,
                        color = ReadingStyles.primaryTextColor(),
                    )
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The reading time is readMinutes dropped into a string template as is,
                        // followed by a fixed unit suffix.
                        TabletArticleMeta(
                            text = "${article.readMinutes} 分钟",
                            icon = R.drawable.ic_reading_time
                        )
                        Spacer(modifier = Modifier.weight(1f))
                    }
                }
            }
        }
    }
}

/**
 * Shows a 16dp icon from a drawable resource ID next to 12sp text. The icon is tinted with the
 * primary text colour so icon and text read as one unit.
 */
@Composable
internal fun TabletArticleMeta(text: String, icon: Int) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        CoverImage(
            icon,
            null,
            modifier = Modifier.size(16.dp),
            colorFilter = ColorFilter.tint(ReadingStyles.primaryTextColor())
        )
        Text(
            text = text,
            color = ReadingStyles.primaryTextColor(),
            fontSize = 12.sp
        )
    }
}

/**
 * Modifier order matters here. clip comes before background, so the fill gets 4dp rounded corners.
 * padding comes after background, so the padded area is filled too. highlighted swaps both the
 * fill and the text colour.
 */
@Composable
internal fun TabletArticleTag(text: String, highlighted: Boolean) {
    Text(
        text = text,
        modifier = Modifier
            .clip(RoundedCornerShape(4.dp))
            .background(if (highlighted) ThemeColors.borderColor else ThemeColors.overlayColor)
            .padding(horizontal = 6.dp, vertical = 2.dp),
        color = if (highlighted) ThemeColors.accentColor else ThemeColors.hintColor,
        fontSize = 11.sp
    )
}

/**
 * The card's corner button: a bookmark, filled in the accent colour when [selected]. It does
 * nothing without [onClose] or when not [enabled].
 */
@Composable
internal fun CloseIconButton(enabled: Boolean, selected: Boolean, onClose: (() -> Unit)?) {
    // The safe call in onClick is a second guard; the enabled expression already keeps the button
    // from firing when onClose is null.
    IconButton(
        onClick = { onClose?.invoke() },
        enabled = enabled && onClose != null,
        modifier = Modifier.size(28.dp)
    ) {
        // Both the vector and the tint follow selected: a filled bookmark in the accent colour
        // when selected, an outlined one in the hint colour otherwise. Because the tint is set
        // explicitly, the icon colour does not change when the button is disabled.
        Icon(
            imageVector = if (selected) Icons.Filled.Bookmark else Icons.Outlined.BookmarkBorder,
            contentDescription = "收藏",
            tint = if (selected) ThemeColors.accentColor else ThemeColors.hintColor,
            modifier = Modifier.size(18.dp)
        )
    }
}
