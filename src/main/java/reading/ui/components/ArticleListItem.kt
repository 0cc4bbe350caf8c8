/*
 * Draws one tappable entry in an article list, plus the thin divider that separates entries and
 * the small tag chips used inside each entry. ArticleListItem puts the title and an optional row
 * of date, category and level in a column on the left, an optional thumbnail on the right, and an
 * optional subtitle under both. Any of these strings that is blank, including whitespace only,
 * hides its element. ArticleTagChip is called twice per entry, highlighted for the category and
 * plain for the level.
 */
package reading.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.clickable
import app.layout.CoverImage as ArticleImage
import app.reading.model.ArticleListItemUiModel
import app.reading.theme.ThemeColors as ReadingColors

/**
 * Hairline divider 0.5dp thick in the surface color; the caller passes a modifier for any inset or
 * padding.
 */
@Composable
fun ArticleListDivider(modifier: Modifier = Modifier) {
    HorizontalDivider(
        modifier = modifier,
        thickness = 0.5.dp,
        color = ReadingColors.surfaceColor
    )
}

@Composable
fun ArticleListItem(
    article: ArticleListItemUiModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    subtitle: String? = null
) {
    // clickable comes before padding in the chain, so the tap area and its ripple also cover the
    // 14dp of vertical padding.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(enabled = true, onClick = onClick)
            .padding(vertical = 14.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives this column whatever width is left after the 12dp gap and the
            // thumbnail. Long titles therefore wrap or ellipsize instead of pushing the image out
            // of the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The title is capped at two lines and truncated with an ellipsis, which keeps row
                // heights bounded.
                Text(
                    text = article.title,
                    color = ReadingColors.highlightColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 22.sp,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )

                // Date and tag chips row, shown only when at least one of them has text.
                if (!article.date.isBlank() || !article.category.isBlank() || !article.level.isBlank()) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Each part is checked on its own. For example, a blank date, category
                        // "News" and a blank level produce only one highlighted chip reading News.
                        if (!article.date.isBlank()) {
                            Text(
                                text = article.date,
                                color = ReadingColors.hintColor,
                                fontSize = 12.sp
                            )
                        }
                        if (!article.category.isBlank()) {
                            ArticleTagChip(text = article.category, highlighted = true)
                        }
                        if (!article.level.isBlank()) {
                            ArticleTagChip(text = article.level, highlighted = false)
                        }
                    }
                }
            }

            // With a blank imageUrl no thumbnail is drawn, and the text column takes the full
            // width. The 88dp width at 4:3 gives a 66dp height, and Crop fills that box before the
            // 8dp rounded clip.
            if (!article.imageUrl.isBlank()) {
                ArticleImage(
                    model = article.imageUrl,
                    contentDescription = article.title,
                    modifier = Modifier
                        .width(88.dp)
                        .aspectRatio(4f / 3f)
                        .clip(RoundedCornerShape(8.dp)),
                    contentScale = ContentScale.Crop
                )
            }
        }

        // A null subtitle and a blank subtitle both draw nothing. Otherwise the subtitle sits
        // under the whole row at full width, 8dp below it.
        if (subtitle != null && !subtitle.isBlank()) {
            Text(
                text = subtitle,
                color = ReadingColors.hintColor,
                fontSize = 12.sp,
                modifier = Modifier.padding(top = 8.dp)
            )
        }
    }
}

/**
 * The highlighted chip pairs the border color background with accent text; a plain chip pairs the
 * overlay background with hint text.
 */
@Composable
fun ArticleTagChip(text: String, highlighted: Boolean) {
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(4.dp))
            .background(if (highlighted) ReadingColors.borderColor else ReadingColors.overlayColor)
            .padding(horizontal = 6.dp, vertical = 2.dp)
    ) {
        Text(
            text = text,
            color = if (highlighted) ReadingColors.accentColor else ReadingColors.hintColor,
            fontSize = 11.sp
        )
    }
}
