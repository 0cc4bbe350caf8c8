/*
 * Fills the screen with a centered box and passes the image resource, description, aspect fraction
 * and click callback to TabletImagePromptContent, which draws inside that box's constrained scope.
 */
package reading.ui.components

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// 平板图片提示
@Composable
fun TabletImagePrompt(
    imageResId: Int,
    description: String,
    aspectFraction: Float,
    onClick: () -> Unit
) {
    // The bar insets are applied before the 24dp padding, so the content sits 24dp inside the
    // system bars.
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
            .padding(24.dp),
        contentAlignment = Alignment.Center,
        content = {
            TabletImagePromptContent(aspectFraction, imageResId, description, onClick)
        }
    )
}
