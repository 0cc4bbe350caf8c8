/*
 * Renders featured reading articles as cards: a single card, a swipeable stack, or a pager host
 * when a label is requested. FeaturedReadingCardStack picks the route. An empty list draws
 * nothing, showLabel passes everything to FeaturedReadingPagerHost, one article draws a lone
 * FeaturedReadingCard, and two or more go into a CardStack, where swiping the last card calls
 * onStartReadingAll. Each card wraps HorizontalFeaturedContent, an image-left, text-right row
 * whose sizes, spacing and control layout all switch on one outlined flag. MetaInfoItem and
 * TagChip are its small parts, and the last two functions expose them to Java callers.
 */
@file:JvmName("FeaturedReadingCardKt")
package reading.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.outlined.BookmarkBorder
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.reading.model.FeaturedArticleUiModel
import app.reading.model.ReadingAudioAccent

import com.dorvero.ph.R
import reading.ui.cardstack.CardStack
import reading.ui.cardstack.config.CarouselConfig
import reading.ui.cardstack.state.CardStackState
import app.layout.CoverImage as ArticleImage
import app.layout.CoverImage as IconImage
import reading.ui.pager.FeaturedReadingPagerHost
import app.reading.theme.ThemeColors
import app.reading.theme.ReadingStyles
import androidx.compose.foundation.clickable

@Composable
fun FeaturedReadingCard(
    article: FeaturedArticleUiModel,
    onStartReading: () -> Unit,
    accent: ReadingAudioAccent = ReadingAudioAccent.US,
    modifier: Modifier = Modifier,
    outlined: Boolean = false,
    showLabel: Boolean = false,
    onBookmark: (() -> Unit)? = null
) {
    // The card and its inner button both call onStartReading, so a tap anywhere on the card starts
    // reading. Outlined cards drop the 2.dp shadow and use a 0.5.dp border instead.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onStartReading),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = ThemeColors.cardBackgroundColor),
        elevation = CardDefaults.cardElevation(
            defaultElevation = if (outlined) 0.dp else 2.dp
        ),
        border = if (outlined) {
            BorderStroke(0.5.dp, ThemeColors.borderColor)
        } else {
            null
        }
    ) {
        // The content switches to its compact layout when either outlined or showLabel is true. A
        // labelled card without a border still gets the smaller image, the date and the bookmark
        // button.
        HorizontalFeaturedContent(
            article = article,
            accent = accent,
            onStartReading = onStartReading,
            outlined = outlined || showLabel,
            onBookmark = onBookmark
        )
    }
}

@Composable
fun FeaturedReadingCardStack(
    articles: List<FeaturedArticleUiModel>,
    onStartReading: (FeaturedArticleUiModel) -> Unit,
    onStartReadingAll: () -> Unit = {},
    accent: ReadingAudioAccent = ReadingAudioAccent.US,
    modifier: Modifier = Modifier,
    outlined: Boolean = false,
    stackState: CardStackState? = null,
    showLabel: Boolean = false,
    onBookmark: ((FeaturedArticleUiModel) -> Unit)? = null,
    pagerState: PagerState? = null,
    pageSpacing: Dp? = null
) {
    // An empty list returns before emitting anything, so the stack takes no space in the parent
    // layout.
    if (articles.isEmpty()) return

    // showLabel is checked before the article count, so even a single article goes to the pager
    // host. The outlined flag is not passed on in this branch.
    if (showLabel) {
        FeaturedReadingPagerHost(
            articles,
            accent,
            onStartReading,
            onStartReadingAll,
            onBookmark,
            stackState,
            pagerState,
            pageSpacing,
            modifier
        )
        return
    }

    if (articles.size == 1) {
        val article = articles.first()
        // The null must be kept here: HorizontalFeaturedContent shows the bookmark icon only when
        // it receives a non-null callback.
        val bookmarkArticle: (() -> Unit)? = if (onBookmark == null) {
            null
        } else {
            { onBookmark(articles.first()) }
        }
        // Binding the article here gives FeaturedReadingCard the no-argument callbacks it expects.
        val startArticle = { onStartReading(articles.first()) }
        FeaturedReadingCard(
            article,
            startArticle,
            accent,
            modifier,
            outlined,
            showLabel,
            bookmarkArticle
        )
        return
    }

    // The remembered state lambda and onSwiped outlive a single recomposition. Reading the list
    // and the callback through these holders gives them the latest values without recreating the
    // stack state.
    val articlesState = rememberUpdatedState(articles)
    val onStartReadingAllState = rememberUpdatedState(onStartReadingAll)
    // Without a caller-provided state, the stack follows the current article count.
    val state = stackState ?: remember { CardStackState(3, 0) { articlesState.value.size } }

    // The CarouselConfig values are passed positionally and fixed for every stack built here.
    CardStack(
        modifier.fillMaxWidth(),
        state,
        CarouselConfig(16.dp, 72.dp, true, 20.dp, 1.5f, 4),
        onSwiped = { index, _ ->
            if (index >= articlesState.value.lastIndex) {
                // Fires when the swiped index reaches the last article. With four articles,
                // lastIndex is 3, so only a swipe at index 3 or beyond calls onStartReadingAll,
                // and swipes at 0 to 2 do nothing here.
                onStartReadingAllState.value()
            }
        }
    ) {
        // Each card gets its own closures bound to its article. showLabel is always false at this
        // point, because the labelled case returned earlier.
        items(articles) { article ->
            FeaturedReadingCard(
                article = article,
                onStartReading = { onStartReading(article) },
                accent = accent,
                outlined = outlined,
                showLabel = showLabel,
                onBookmark = if (onBookmark == null) {
                    null
                } else {
                    { onBookmark(article) }
                }
            )
        }
    }
}

/**
 * Lays out one article as a row: the cover image on the left, and tag, titles, meta info and a
 * start button on the right. The outlined flag selects the compact variant, which has a smaller
 * image share, larger titles, a publish date, an optional bookmark and an inline button.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
@JvmName("horizontalFeaturedContent")
fun HorizontalFeaturedContent(
    article: FeaturedArticleUiModel,
    accent: ReadingAudioAccent,
    onStartReading: () -> Unit,
    outlined: Boolean,
    onBookmark: (() -> Unit)?
) {
    // Defined once because both layouts below place the same meta row, only in different
    // containers.
    val metaInfo = @Composable {
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The read time is shown as the number followed by a fixed unit suffix.
            MetaInfoItem(
                text = "${article.readMinutes} 分钟",
                icon = R.drawable.ic_reading_time
            )
            // The accent is shown by its enum constant name, for example US.
            MetaInfoItem(
                text = accent.name,
                icon = R.drawable.ic_reading_audio
            )
        }
    }

    // The caller passes the modifier. The outlined row uses the button at its natural width, and
    // the stacked layout stretches it to full width.
    val startButton = @Composable { buttonModifier: Modifier ->
        Button(
            onClick = onStartReading,
            modifier = buttonModifier
        ) {
            Text(
                text = "开始阅读",
                fontSize = if (outlined) 14.sp else 12.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
    }

    // IntrinsicSize.Min gives the row a definite height from its children. The image box's
    // fillMaxHeight can then match the text column, with a floor of 180.dp (outlined) or 224.dp.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .heightIn(min = if (outlined) 180.dp else 224.dp)
            .padding(if (outlined) 10.dp else 0.dp),
        horizontalArrangement = Arrangement.spacedBy(if (outlined) 18.dp else 0.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The image takes 34% (outlined) or 40% of the row's width, and the weighted column gets
        // the rest.
        Box(
            modifier = Modifier
                .fillMaxWidth(if (outlined) 0.34f else 0.4f)
                .fillMaxHeight()
                .clip(RoundedCornerShape(if (outlined) 12.dp else 0.dp))
        ) {
            // matchParentSize makes the image follow the box's size instead of setting it.
            ArticleImage(
                article.imageUrl,
                article.titleEn,
                Modifier.matchParentSize(),
                // Announcements keep the whole image visible instead of cropping it.
                contentScale = if (article.categoryTag.contains("公告")) {
                    ContentScale.Fit
                } else {
                    ContentScale.Crop
                }
            )
        }

        // When outlined, SpaceBetween pins the title block to the top and the meta/button row to
        // the bottom. Otherwise both are grouped in the vertical centre, 8.dp apart.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .padding(if (outlined) 0.dp else 12.dp),
            verticalArrangement = if (outlined) {
                Arrangement.SpaceBetween
            } else {
                Arrangement.spacedBy(8.dp, Alignment.CenterVertically)
            },
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(if (outlined) 6.dp else 8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The weighted FlowRow lets the tag wrap inside the remaining width, which
                    // keeps the date and bookmark at the row's end.
                    FlowRow(
                        modifier = Modifier.weight(1f),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalArrangement = Arrangement.spacedBy(4.dp)
                    ) {
                        TagChip(
                            text = article.categoryTag,
                            bgColor = ThemeColors.borderColor,
                            textColor = ThemeColors.hintColor,
                            outlined = outlined
                        )
                    }
                    if (outlined) {
                        val publishDate = article.publishedAt
                        // A blank publishedAt shows no date. take(10) keeps at most the first ten
                        // characters, and shorter strings show in full.
                        if (!publishDate.isBlank()) {
                            Text(
                                text = publishDate.take(10),
                                color = ReadingStyles.secondaryTextColor(),
                                fontSize = 13.sp
                            )
                        }
                    }
                    // The bookmark appears only in the compact layout and only when a callback
                    // exists.
                    if (outlined && onBookmark != null) {
                        IconButton(
                            onClick = onBookmark,
                            modifier = Modifier.size(32.dp)
                        ) {
                            // The icon does not toggle on its own. It reflects
                            // article.isFavorited, so it changes only when the caller supplies an
                            // updated model: filled and primary-coloured when favourited, outlined
                            // and hint-coloured otherwise.
                            Icon(
                                imageVector = if (article.isFavorited) {
                                    Icons.Filled.Bookmark
                                } else {
                                    Icons.Outlined.BookmarkBorder
                                },
                                contentDescription = "收藏",
                                tint = if (article.isFavorited) {
                                    ThemeColors.primaryColor
                                } else {
                                    ThemeColors.hintColor
                                },
                                modifier = Modifier.size(18.dp)
                            )
                        }
                    }
                }

                // Both titles are limited to one line and end with an ellipsis, so long titles
                // cannot push the bottom controls out of the fixed-height column.
                Text(
                    text = article.titleEn,
                    color = ReadingStyles.primaryTextColor(),
                    fontSize = if (outlined) 21.sp else 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = ReadingStyles.readingFontFamily,
                    lineHeight = if (outlined) 26.sp else 22.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Text(
                    text = article.titleZh,
                    color = ThemeColors.primaryColor,
                    fontSize = if (outlined) 15.sp else 13.sp,
                    lineHeight = if (outlined) 20.sp else 18.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }

            // The compact layout puts the meta info and the button side by side. The weighted box
            // absorbs the spare width, so the button keeps its natural size.
            if (outlined) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(modifier = Modifier.weight(1f)) {
                        metaInfo()
                    }
                    startButton(Modifier)
                }
            } else {
                Column(
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    metaInfo()
                    startButton(Modifier.fillMaxWidth())
                }
            }
        }
    }
}

/**
 * Shows a small tinted icon next to a caption. The icon is a drawable resource id and has no
 * content description.
 */
@Composable
fun MetaInfoItem(
    text: String,
    icon: Int
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(2.dp)
    ) {
        IconImage(
            icon,
            null,
            colorFilter = ColorFilter.tint(ThemeColors.hintColor)
        )
        Text(
            text = text,
            color = ThemeColors.hintColor,
            fontSize = 12.sp
        )
    }
}

/**
 * In outlined mode, the tag uses a tighter 4.dp corner, smaller padding and 11.sp text. Otherwise
 * it uses a pill-like 12.dp corner and 12.sp text.
 */
@Composable
fun TagChip(
    text: String,
    bgColor: Color,
    textColor: Color,
    outlined: Boolean = false
) {
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(if (outlined) 4.dp else 12.dp))
            .background(bgColor)
            .padding(
                horizontal = if (outlined) 6.dp else 10.dp,
                vertical = if (outlined) 2.dp else 4.dp
            )
    ) {
        Text(
            text = text,
            color = textColor,
            fontSize = if (outlined) 11.sp else 12.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

/**
 * Java callers' form of [MetaInfoItem] (text, composer, icon, changed flags): draws it in the
 * caller's composition.
 */
fun metaInfoItem(text: String, composer: Composer, icon: Int, changed: Int) {
    val content: @Composable () -> Unit = { MetaInfoItem(text, icon) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}

/** [TagChip] under the name Java callers use, with the colours as packed values. */
@Composable
@JvmName("tagChip")
fun tagChipForJava(text: String, bgColor: Long, textColor: Long, outlined: Boolean = false) {
    // toULong reinterprets the 64 bits unchanged, so a negative Long keeps the same packed bit
    // pattern when Color reads it.
    TagChip(text, Color(bgColor.toULong()), Color(textColor.toULong()), outlined)
}
