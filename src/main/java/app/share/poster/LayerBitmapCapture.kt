package app.share.poster

import android.graphics.Bitmap
import androidx.compose.ui.graphics.layer.GraphicsLayer

class LayerBitmapCapture(
    private val layer: GraphicsLayer,
    private val onBitmap: (Bitmap) -> Unit,
) {
    /**
     * When capture yields null, onBitmap is never called and nothing reports it.
     */
    suspend fun capture() {
        layer.captureToBitmap()?.let(onBitmap)
    }
}
