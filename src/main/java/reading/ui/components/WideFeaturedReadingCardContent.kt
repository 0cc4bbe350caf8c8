/*
 * Builds the wide featured reading card, with sizes that grow with the system font scale.
 * WideFeaturedReadingCardContent works out an icon size and an action-button height from that
 * scale. It fixes the card height with wideFeaturedReadingCardHeight and passes everything to
 * WideFeaturedCardContent, whose result is invoked with the BoxWithConstraints scope.
 * WideFeaturedMeta and WideFeaturedTag are small standalone pieces: a one-line icon and text, and
 * a pill-shaped label.
 */
package reading.ui.components

import app.reading.theme.ThemeColors
import app.reading.theme.ReadingStyles
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.layout.CoverImage
import app.reading.model.FeaturedArticleUiModel
import app.reading.model.ReadingAudioAccent
import kotlin.math.max

@Composable
fun WideFeaturedMeta(
    text: String,
    iconId: Int
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The icon is tinted with the primary text colour so it matches the text next to it.
        CoverImage.show(
            iconId,
            modifier = Modifier.size(18.dp),
            colorFilter = ColorFilter.tint(
                ReadingStyles.primaryTextColor
            )
        )

        Text(
            text = text,
            color = ReadingStyles.primaryTextColor,
            fontSize = 13.sp,
            lineHeight = 18.sp,
            maxLines = 1
        )
    }
}

@Composable
fun WideFeaturedReadingCardContent(
    article: FeaturedArticleUiModel,
    audioAccent: ReadingAudioAccent,
    onStartReading: () -> Unit,
    onAudioActionClick: (() -> Unit)?
) {

    // fontScale is 1.0 at the default system font size and larger when the user enlarges text.
    val fontScale = LocalDensity.current.fontScale

    // For example, a scale of 1.0 gives max(24, 24) = 24dp, and a scale of 1.5 gives 32dp.
    val imageSize = max(24f, 16f * fontScale + 8f).dp

    // For example, a scale of 1.0 gives 44dp, and a scale of 1.3 gives 52dp, so the button never
    // falls below 44dp.
    val actionButtonHeight = max(44f, 40f * fontScale).dp

    // The height comes from wideFeaturedReadingCardHeight, which repeats the two formulas above,
    // so a change to either formula must be made in both places.
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxWidth()
            .height(wideFeaturedReadingCardHeight())
            .padding(10.dp)
    ) {

        // WideFeaturedCardContent returns content that is then called with this BoxWithConstraints
        // scope as its argument.
        WideFeaturedCardContent(
            book = article,
            topSpacing = imageSize,
            bottomSpacing = actionButtonHeight,
            onIconClick = onAudioActionClick,
            tagCount = fontScale,
            onActionClick = onStartReading,
            tagClickHandler = audioAccent
        )(this)
    }
}

@Composable
fun WideFeaturedTag(
    text: String,
    selected: Boolean,
    modifier: Modifier = Modifier
) {
    val shape = RoundedCornerShape(12.dp)
    // A selected tag uses the border colour as its fill, and an unselected tag uses the overlay
    // colour.
    val containerColor = if (selected) {
        ThemeColors.borderColor
    } else {
        ThemeColors.overlayColor
    }
    
    val textColor = if (selected) {
        ThemeColors.accentColor
    } else {
        ThemeColors.hintColor
    }

    // Clipping comes before background, so the fill follows the rounded shape, and padding comes
    // last, so it sits inside the fill.
    Text(
        text = text,
        modifier = modifier
            .clip(shape)
            .background(containerColor)
            .padding(horizontal = 10.dp, vertical = 4.dp),
        color = textColor,
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        lineHeight = 16.sp,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}

/**
 * 精读卡片的标准宽内容高度。
 */
@Composable
fun wideFeaturedReadingCardHeight(): Dp {

    // Works out the same sizes as WideFeaturedReadingCardContent, but as plain floats so they can
    // be added together.
    val fontScale = LocalDensity.current.fontScale

    val imageSize = max(24f, 16f * fontScale + 8f)

    val actionButtonHeight = max(44f, 40f * fontScale)

    // At scale 1.0 the sum is 20 + (26 + 56 + 4) + 8 + 44 = 158, so the 188dp floor applies. At
    // scale 1.5 the sum is 30 + 107 + 8 + 60 = 205dp, so the card grows.
    return max(
        188f,
        fontScale * 20f +
                (26f * fontScale + (imageSize + 20f + 12f) + 4f) +
                8f +
                actionButtonHeight
    ).dp
}
