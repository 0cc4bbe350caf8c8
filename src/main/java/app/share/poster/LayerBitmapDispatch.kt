package app.share.poster

import android.graphics.Bitmap
import androidx.compose.ui.graphics.layer.GraphicsLayer

class LayerBitmapDispatch(
    private val layer: GraphicsLayer,
    private val onBitmap: (Bitmap) -> Unit,
) {
    /**
     * A null capture result skips onBitmap entirely, with no error raised.
     */
    suspend fun capture() {
        layer.captureToBitmap()?.let(onBitmap)
    }
}
