package app.share.poster

import android.graphics.Bitmap
import androidx.compose.ui.graphics.layer.GraphicsLayer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LayerBitmapCollect(
    private val layer: GraphicsLayer,
    private val onBitmap: (Bitmap) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    /** The form LaunchLambda builds as the launched coroutine's body (the continuation is the compiled lambda's completion, unused). */
    constructor(layer: GraphicsLayer, onBitmap: (Bitmap) -> Unit, completion: Continuation<*>?) : this(layer, onBitmap)

    /** Run as a launched coroutine: captures the layer. */
    override suspend fun invoke(scope: CoroutineScope) = capture()

    /**
     * onBitmap runs only when capture returns a non-null bitmap; otherwise nothing happens.
     */
    suspend fun capture() {
        layer.captureToBitmap()?.let(onBitmap)
    }
}
