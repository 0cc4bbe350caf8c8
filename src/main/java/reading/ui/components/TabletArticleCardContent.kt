/*
 * Lays out one tablet article card: an image header, with an optional close button over its top
 * end, and a text block below it. The text block holds tag chips with the date, a title, an
 * optional subtitle, and either a footnote or a sentence-count and reading-time row. The compact
 * flag changes several size choices at once: outer and inner padding, how the image height is set,
 * corner clipping, spacing, and the close button backdrop. Apart from the remembered layer block,
 * the card keeps no state; everything comes from the article model and the flags.
 */
package reading.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.reading.article.ComposeSlotLambda

import app.reading.model.ArticleListItemUiModel

import com.zaltabex.module_reading.ui.article.reader.ReadingUiLambda
import com.dorvero.ph.R

import reading.ui.components.ImageComponents

import theme.ReadingTypography


// 平板文章卡片内容
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TabletArticleCardContent(
    compact: Boolean,
    article: ArticleListItemUiModel,
    onClose: (() -> Unit)?,
    closeDisabled: Boolean,
    tinted: Boolean,
    showSubtitle: Boolean,
    footnote: String?
) {
    // Only compact cards get this outer 6dp inset; full cards run edge to edge so the header image
    // touches the card border.
    Column(
        modifier = Modifier.then(if (compact) Modifier.padding(6.dp) else Modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .then(
                    if (compact) {
                        // The width fills the card and the height follows from it, so a 215dp wide
                        // compact card gets a 100dp tall image.
                        Modifier.aspectRatio(2.15f)
                    } else {
                        // Full cards use a fixed height instead, and the clip below rounds only
                        // the top corners so the image meets the text block flush.
                        Modifier.height(120.dp)
                    }
                )
                .clip(if (compact) RoundedCornerShape(8.dp) else RoundedCornerShape(12.dp, 12.dp, 0.dp, 0.dp)),
            contentAlignment = Alignment.TopStart
        ) {
            // Crop scaling fills the header box, whatever the image's own proportions, and the
            // clip above trims the overflow.
            ImageComponents.ArticleImage(
                imageUrl = article.imageUrl,
                modifier = Modifier
                    .fillMaxSize()
                    .then(
                        if (compact) {
                            Modifier
                        } else {
                            // remember keeps one ReadingUiLambda across recompositions rather than
                            // building a new layer block on each pass.
                            Modifier.graphicsLayer(remember { ReadingUiLambda(7) })
                        }
                    ),
                contentScale = ContentScale.Crop
            )
            // The button exists only when a callback is given; closeDisabled keeps it visible but
            // makes it ignore taps.
            onClose?.let {
                // Full cards draw a circular backdrop behind the button, while compact cards leave
                // it transparent and use a smaller inset from the corner.
                IconButton(
                    onClick = it,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(if (compact) 2.dp else 8.dp)
                        .size(36.dp)
                        .background(
                            if (compact) {
                                Color.Transparent
                            } else {
                                Color(0x33000000)
                            },
                            CircleShape
                        ),
                    enabled = !closeDisabled
                ) {
                    // The tinted flag passes straight through to the icon builder.
                    BookmarkIconLambda(tinted = tinted).invoke()
                }
            }
        }
        // Spacing between the tag row, title, subtitle and metadata also shrinks in compact mode.
        Column(
            modifier = Modifier.padding(if (compact) 6.dp else 12.dp),
            verticalArrangement = Arrangement.spacedBy(if (compact) 4.dp else 6.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                // The date Text has no weight, so it is measured first, and this FlowRow takes
                // whatever width is left, wrapping chips onto further lines.
                FlowRow(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // The tag chips are emitted into this FlowRow's scope by ComposeSlotLambda.
                    ComposeSlotLambda(article = article, selectedTag = 1).renderFlowRowContent(this)
                }
                Text(
                    text = article.date,
                    color = ReadingTypography.primaryTextColor,
                    fontSize = 12.sp,
                    maxLines = 1
                )
            }
            // titleEn is preferred; if it is null, empty or only spaces, the plain title is shown
            // instead, capped at two lines with an ellipsis.
            Text(
                text = if (article.titleEn.isNullOrBlank()) article.title else article.titleEn,
                color = ReadingTypography.highlightColor,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = ReadingTypography.readingFontFamily,
                lineHeight = 21.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            // The subtitle is always article.title, so with a blank titleEn and showSubtitle set,
            // the same title appears twice.
            if (showSubtitle) {
                Text(
                    text = article.title,
                    color = ReadingTypography.secondaryTextColor,
                    fontSize = 13.sp,
                    lineHeight = 17.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            // Any non-null footnote, even an empty one, replaces the whole metadata row.
            if (footnote != null) {
                Text(
                    text = footnote,
                    modifier = Modifier.padding(top = 4.dp),
                    color = ReadingTypography.primaryTextColor,
                    fontSize = 12.sp,
                    lineHeight = 18.sp
                )
            } else {
                Row(
                    modifier = Modifier.padding(top = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    TabletArticleMeta(
                        text = buildString {
                            // The count is written as given, followed by the suffix, so 42 becomes
                            // 42句.
                            append(article.sentenceCount)
                            append("句")
                        },
                        icon = R.mipmap.icon_15j
                    )
                    // Reading time is floored at one minute, so a readMinutes of 0 or below still
                    // shows 1分钟阅读.
                    TabletArticleMeta(
                        text = "${article.readMinutes.coerceAtLeast(1)}分钟阅读",
                        icon = R.mipmap.icon_2fzyd
                    )
                }
            }
        }
    }
}
