/*
 * Shows a tappable update-announcement image with one of two layouts, chosen by a boolean
 * resource. When the resource is set, the image, description, 1.04 aspect fraction and click
 * handler go to TabletImagePrompt. Otherwise the code draws its own rounded card, 80% of a padded
 * row, holding a zoomed image.
 */
package ui.mine

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dorvero.ph.R
import androidx.compose.ui.res.booleanResource
import app.util.composedClickable
import app.util.roundedClip
import reading.ui.components.TabletImagePrompt

class UpdateNoticeDialogContent(
    private val onClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A boolean resource lets resource qualifiers pick the layout per device configuration.
        if (booleanResource(R.bool.reading_check_update_tablet_layout)) {
            TabletImagePrompt(
                imageResId = R.mipmap.update_announcement,
                description = "查看更新公告",
                aspectFraction = 1.04f,
                onClick = onClick,
            )
            // Returning early keeps the card layout from also being composed below the tablet
            // prompt.
            return
        }

        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
            contentAlignment = Alignment.Center,
        ) {
            // With a 300dp-wide row (260dp after padding), the card is 208dp wide and 200dp tall
            // (208 / 1.04).
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth(0.8f)
                        .aspectRatio(1.04f)
                        .roundedClip(12f)
                        .composedClickable(true, onClick),
                contentAlignment = Alignment.TopStart,
            ) {
                // Scaled up so the image's edges are cropped by the box.
                val zoomScale = 1.24f
                // graphicsLayer scaling is centred and leaves layout size unchanged. On a 208dp
                // card the image draws 257.92dp wide, about 25dp past each side.
                Image(
                    painter = painterResource(R.mipmap.update_announcement),
                    contentDescription = "查看更新公告",
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .graphicsLayer(
                                scaleX = zoomScale,
                                scaleY = zoomScale,
                            ),
                    contentScale = ContentScale.Crop,
                )
            }
        }
    }
}
