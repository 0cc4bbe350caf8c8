/*
 * Renders one favorited sentence as a horizontal card, with an optional cropped cover image on the
 * left and a text column on the right. The column stacks the article's category and level chips,
 * then the sentence in bold reading type, then the article title in smaller secondary text. Each
 * optional piece comes from the detail state and is left out when its value is null or blank, so
 * the layout collapses instead of showing empty slots.
 */
package app.reading.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.layout.CoverImage
import app.util.roundedClip
import app.reading.theme.ReadingStyles
import app.reading.theme.ThemeColors
import app.reading.viewmodel.FavoriteSentenceDetailUiState

@Composable
internal fun FavoriteSentenceContent(
    sentenceItem: FavoriteSentenceDetailUiState,
    sentenceText: String
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(6.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With no usable cover URL the image is skipped and the text column alone spans the row.
        if (!sentenceItem.articleCoverUrl.isNullOrBlank()) {
            CoverImage(
                model = sentenceItem.articleCoverUrl,
                contentDescription = null,
                modifier = roundedClip(
                    8,
                    Modifier
                        .width(140.dp)
                        .height(80.dp)
                ),
                contentScale = ContentScale.Crop
            )
        }
        // Weight 1 gives the column whatever width is left after the 140 dp cover and 14 dp
        // spacing, so long sentences wrap instead of widening the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Null or blank tags are dropped: with only a level tag a single chip shows, and with
            // neither tag the chip row stays empty.
            val chips = listOf(
                sentenceItem.articleCategoryTag,
                sentenceItem.articleLevelTag
            ).filterNot { it.isNullOrBlank() }
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                chips.forEach { tag ->
                    Text(
                        text = tag,
                        modifier = Modifier
                            .clip(RoundedCornerShape(4.dp))
                            .background(ThemeColors.borderColor)
                            .padding(horizontal = 6.dp, vertical = 2.dp),
                        color = ThemeColors.accentColor,
                        fontSize = 11.sp
                    )
                }
            }
            Text(
                text = sentenceText,
                color = ReadingStyles.highlightColor,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = ReadingStyles.readingFontFamily,
                lineHeight = 22.sp
            )
            // The title is hidden when it equals the sentence, so a favorite whose text is the
            // title itself is not printed twice.
            if (!sentenceItem.articleTitleZh.isNullOrBlank() &&
                sentenceItem.articleTitleZh != sentenceText
            ) {
                Text(
                    text = sentenceItem.articleTitleZh,
                    color = ReadingStyles.secondaryTextColor,
                    fontSize = 13.sp
                )
            }
        }
    }
}
