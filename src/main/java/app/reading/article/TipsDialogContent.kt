/*
 * Shows the reading-tips image, dismissed through onDismiss: tablets use TabletImagePrompt, other
 * layouts a padded full-width Image, and both get the same resource, description text and aspect
 * ratio.
 */
package app.reading.article

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.util.PlatformUtils
import com.dorvero.ph.R
import reading.ui.components.TabletImagePrompt
import reading.ui.components.isTabletLayout

@Composable
fun TipsDialogContent(onDismiss: () -> Unit) {
    val isTablet = isTabletLayout()
    val resId = R.mipmap.ydxjq
    // Used as the image's accessibility content description in both branches.
    val desc = "阅读小技巧：长按划词或划句，双击从当前位置开始播放。点击知道了关闭"
    if (isTablet) {
        TabletImagePrompt(resId, desc, 0.9263239f, onDismiss)
    } else {
        // Width is the screen minus 40dp of horizontal padding and the height follows the ratio:
        // on a 360dp screen, 320dp wide gives about 345dp tall.
        Image(
            painter = painterResource(id = resId),
            contentDescription = desc,
            contentScale = ContentScale.Fit,
            modifier = PlatformUtils.composedClickable(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .aspectRatio(0.9263239f),
                true,
                onDismiss
            )
        )
    }
}
