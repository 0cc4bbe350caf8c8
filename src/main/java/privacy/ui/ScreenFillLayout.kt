/*
 * Shows the given FrameLayout through PermissionOriginalView and sizes it to fill all the space
 * its parent offers. It holds no state.
 */
package privacy.ui

import android.widget.FrameLayout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ScreenFillLayout(private val layout: FrameLayout) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PermissionOriginalView(
            layout = layout,
            modifier = Modifier.fillMaxSize(),
        )
    }
}
