/*
 * Composes the bottom action row of the share poster screen. The row has two buttons, and each one
 * launches a coroutine in the given scope that captures the graphics layer to a bitmap and passes
 * it to its callback. Capture is asynchronous: the click returns at once, and a null bitmap means
 * the callback is never called. The class is itself a Function2 of composer and changed flags, and
 * invoke forwards both to the stored composable content.
 */
package app.share.poster

import android.graphics.Bitmap
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.unit.dp
import app.reading.theme.ThemeColors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Save and share bar, on a phone only (tablet = false; a tablet has the buttons beside the poster);
 * both buttons capture the same layer, so the saved image and the shared poster come from one
 * recording.
 */
class ArticleShareButtons(
    private val tablet: Boolean,
    private val coroutineScope: CoroutineScope,
    private val layer: GraphicsLayer,
    private val onSave: (Bitmap) -> Unit,
    private val onShare: (Bitmap) -> Unit,
) : Function2<Composer, Int, Unit> {
    /**
     * invoke casts this value to a function of composer and changed flags, so it has to stay a
     * no-argument composable lambda; it emits the row only when tablet is false.
     */
    private val content: @Composable () -> Unit = {
        if (!tablet) {
        // 操作按钮栏：两个等宽按钮，避开系统导航栏
        Row(Modifier.fillMaxWidth().background(ThemeColors.iconTintColor).navigationBarsPadding().padding(horizontal = 20.dp, vertical = 16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.Top) {
            // Weight 1f on both buttons splits the space left after padding and the gap equally:
            // on a 400 dp wide row, 400 − 2×20 padding − 12 gap = 348 dp, so each button is 174 dp
            // wide.
            OutlinedButton(
                onClick = { coroutineScope.launch { layer.captureToBitmap()?.let(onSave) } },
                modifier = Modifier.weight(1f).height(48.dp),
                shape = RoundedCornerShape(24.dp),
                colors = ButtonDefaults.outlinedButtonColors(contentColor = ThemeColors.accentColor),
                border = BorderStroke(1.dp, ThemeColors.accentColor),
                content = { ArticleShareSingletons.saveImageLambda.invoke(this, currentComposer, 0) }
            )
            // Share captures the same layer as save, so the shared bitmap shows the same recorded
            // content as the saved one.
            Button(
                onClick = { coroutineScope.launch { layer.captureToBitmap()?.let(onShare) } },
                modifier = Modifier.weight(1f).height(48.dp),
                shape = RoundedCornerShape(24.dp),
                colors = ButtonDefaults.buttonColors(containerColor = ThemeColors.accentColor),
                content = { ArticleShareSingletons.posterButtonLambda.invoke(this, currentComposer, 0) }
            )
        }
    }
    }

    /** ComposableLambda (built in Java) calls this object as the Function2 it holds. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit).invoke(composer, changed)
}
