/*
 * Like its sibling, passes the given FrameLayout to PermissionOriginalView with fillMaxSize, so it
 * takes all the space the parent offers and keeps no state.
 */
package privacy.ui

import android.widget.FrameLayout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ScreenFillLayoutSecond(private val layout: FrameLayout) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PermissionOriginalView(
            layout = layout,
            modifier = Modifier.fillMaxSize(),
        )
    }
}
