/*
 * Fills the screen with a BoxWithConstraints and passes its scope to ScreenContentLambda, which
 * draws the content; a suspend helper renders a GraphicsLayer to an Android Bitmap and returns
 * null if rendering throws.
 */
package app.share.poster

import android.graphics.Bitmap
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.layer.GraphicsLayer
import feedback.ScreenContentLambda

@Composable
fun ArticleShareScreen(
    poster: ArticleSharePosterModel,
    onBack: () -> Unit,
    onSaveImage: (Bitmap) -> Unit,
    onSharePoster: (Bitmap) -> Unit,
) {
    BoxWithConstraints(
        modifier = Modifier.fillMaxSize(),
    ) {
        // The arguments go in the order back, save, share, poster, not in the parameter order; the
        // box scope and the current composer are handed straight to boxContent.
        ScreenContentLambda(
            onBack,
            onSaveImage,
            onSharePoster,
            poster,
        ).boxContent(this, currentComposer, 0)
    }
}

/**
 * 截图工具：将 GraphicsLayer 渲染为 Android Bitmap。
 */
suspend fun GraphicsLayer.captureToBitmap(): Bitmap? =
    runCatching { toImageBitmap().asAndroidBitmap() }.getOrNull()
