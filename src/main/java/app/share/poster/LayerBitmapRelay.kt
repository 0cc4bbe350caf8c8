package app.share.poster

import android.graphics.Bitmap
import androidx.compose.ui.graphics.layer.GraphicsLayer

class LayerBitmapRelay(
    private val layer: GraphicsLayer,
    private val onBitmap: (Bitmap) -> Unit,
) {
    /**
     * If capture yields null, the callback is skipped and the caller gets no signal.
     */
    suspend fun capture() {
        layer.captureToBitmap()?.let(onBitmap)
    }
}
