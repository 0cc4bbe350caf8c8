/*
 * Draws one wide featured article card inside a BoxWithConstraintsScope, with a cover image on the
 * left sized from the available width and a column on the right. The column stacks a tag row, the
 * two titles and a bottom row holding a flow of tags and an action button. Weighted spacers push
 * the bottom row to the card's bottom edge. All data comes from the FeaturedArticleUiModel and the
 * handlers given to the constructor, and the card keeps no state of its own.
 */
package reading.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.layout.CoverImage
import app.reading.article.ArticleHelpers
import app.reading.model.FeaturedArticleUiModel
import app.reading.model.ReadingAudioAccent
import app.reading.theme.ReadingStyles
import app.reading.theme.ThemeColors
import app.text.TextUtils2
import app.ui.modifier.CardModifiers

/**
 * Holds everything one card needs. topSpacing and bottomSpacing are the fixed heights of the top
 * and bottom rows, tagCount only scales the action button, and tagClickHandler is handed on to
 * FlowRowContent.
 */
class WideFeaturedCardContent(
    private val book: FeaturedArticleUiModel,
    private val topSpacing: Dp,
    private val bottomSpacing: Dp,
    private val onIconClick: (() -> Unit)?,
    private val tagCount: Float,

    private val onActionClick: () -> Unit,

    private val tagClickHandler: ReadingAudioAccent
) {


    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(boxWithConstraintsScope: BoxWithConstraintsScope) {
        boxWithConstraintsScope.run {
            // The cover takes 34% of the measured width, so 360dp gives 122.4dp, and the Row's
            // 18dp gap plus the weighted column share the rest.
            val imageWidth = maxWidth * 0.34f
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.spacedBy(18.dp),
                verticalAlignment = Alignment.Top
            ) {
                CoverImage.show(
                    modifier = CardModifiers.padded(
                        12f,
                        Modifier.width(imageWidth).fillMaxHeight()
                    ),
                    uri = book.imageUrl,
                    networkPlaceholderOrError = if (book.categoryTag.contains("公告", false)) {
                        // A category tag containing the fixed text, matched case-sensitively,
                        // shows the whole image fitted inside the frame, while every other tag
                        // crops it to fill the frame.
                        ContentScale.Fit
                    } else {
                        ContentScale.Crop
                    }
                )
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(topSpacing),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The category tag is capped at 140dp so a long label cannot squeeze out
                        // the level tag, date and icon. The weighted spacer after the tags pushes
                        // the date and icon to the row's end.
                        WideFeaturedTag(
                            text = book.categoryTag,
                            selected = true,
                            modifier = Modifier.widthIn(max = 140.dp)
                        )
                        WideFeaturedTag(
                            text = book.levelTag,
                            selected = false
                        )
                        Spacer(Modifier.weight(1f))
                        val publishedAt = book.publishedAt
                        // The date appears only when publishedAt is neither null nor empty, and it
                        // is passed through TextUtils2.truncate with 10 before display.
                        if (!publishedAt.isNullOrEmpty()) {
                            Text(
                                text = TextUtils2.truncate(10, publishedAt),
                                color = ReadingStyles.primaryTextColor,
                                fontSize = 13.sp,
                                lineHeight = 16.sp,
                                maxLines = 1
                            )
                        }
                        // Without an onIconClick handler the icon button is left out entirely
                        // rather than shown disabled.
                        if (onIconClick != null) {
                            IconButton(
                                onClick = onIconClick,
                                modifier = Modifier.size(24.dp),
                                content = WideCardBookmarkLambda(book) as @Composable () -> Unit
                            )
                        }
                    }

                    Spacer(Modifier.height(12.dp))
                    val titleEn = book.titleEn
                    val titleZh = book.titleZh

                    // An English title that is null or empty falls back to the Chinese one, so the
                    // same text then shows in both title lines.
                    val title = if (titleEn.isNullOrEmpty()) titleZh else titleEn
                    Text(
                        text = title,
                        color = ReadingStyles.highlightColor,
                        fontSize = 21.sp,
                        lineHeight = 26.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = ReadingStyles.readingFontFamily,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )

                    // ArticleHelpers.addSpacer is called with the current composer directly to put
                    // a gap of 4 between the two title lines.
                    ArticleHelpers.addSpacer(4f, Modifier, currentComposer, 6)

                    Text(
                        text = titleZh,
                        color = ReadingStyles.secondaryTextColor,
                        fontSize = 15.sp,
                        lineHeight = 20.sp,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )

                    // This weighted spacer absorbs the leftover height so the bottom row stays at
                    // the bottom of the column whatever height the titles take.
                    Spacer(Modifier.weight(1f))
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(bottomSpacing),
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The tag flow takes all the width the button leaves and wraps onto new
                        // lines with 4dp between them.
                        FlowRow(
                            modifier = Modifier.weight(1f),
                            horizontalArrangement = Arrangement.spacedBy(16.dp),
                            verticalArrangement = Arrangement.spacedBy(4.dp),
                            content = FlowRowContent(book, tagClickHandler, 1) as @Composable FlowRowScope.() -> Unit
                        )
                        // Button height is the larger of 44 and tagCount times 20 plus 24, so
                        // tagCount 1 gives 44dp, 2 gives 64dp and 3 gives 84dp.
                        Button(
                            onClick = onActionClick,
                            modifier = Modifier.height(maxOf(44f, tagCount * 20f + 24f).dp),
                            shape = RoundedCornerShape(12.dp),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = ThemeColors.accentColor
                            ),
                            contentPadding = PaddingValues(horizontal = 20.dp, vertical = 0.dp),
                            content = { FeaturedButtonLabel(false, book) }
                        )
                    }
                }
            }
        }
    }
}
