package reading.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.util.composedClickable

/**
 * 平板
 */
@Composable
fun BoxWithConstraintsScope.TabletImagePromptContent(
    aspectFraction: Float,
    @DrawableRes imageResId: Int,
    contentDescription: String,
    onClick: () -> Unit,
) {
    // Width is capped at 560dp, the available width and the width that fits the available height
    val targetWidth = minOf(
        560.dp,
        maxWidth,
        maxHeight * aspectFraction
    )
    // `aspectRatio` derives the height as width divided by `aspectFraction`, so the height cap
    // above keeps the image inside `maxHeight`. For example, with maxWidth 800dp, maxHeight 400dp
    // and aspectFraction 1.5, the width is min(560, 800, 600) = 560dp and the height is about
    // 373dp. With maxHeight 300dp instead, the width becomes 450dp and the height exactly 300dp.
    // `ContentScale.Fit` then scales the drawable to fit within that box without cropping.
    Image(
        painter = painterResource(imageResId),
        modifier = Modifier
            .width(targetWidth)
            .aspectRatio(aspectFraction)
            .composedClickable(true, onClick),
        contentDescription = contentDescription,
        contentScale = ContentScale.Fit,
    )
}
