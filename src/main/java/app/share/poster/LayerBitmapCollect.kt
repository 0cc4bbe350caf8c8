package app.share.poster

import android.graphics.Bitmap
import androidx.compose.ui.graphics.layer.GraphicsLayer

class LayerBitmapCollect(
    private val layer: GraphicsLayer,
    private val onBitmap: (Bitmap) -> Unit,
) {
    /**
     * onBitmap runs only when capture returns a non-null bitmap; otherwise nothing happens.
     */
    suspend fun capture() {
        layer.captureToBitmap()?.let(onBitmap)
    }
}
