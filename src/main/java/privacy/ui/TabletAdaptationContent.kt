/*
 * Hosts a classic Android view inside Compose, capping its width according to screen shape.
 */
package privacy.ui

import android.view.View
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

@Composable
private fun LegacyTabletContent(view: View) {
    BoxWithConstraints {
        // Wide means at least 860 dp across and wider than tall: 900x600 dp gives a 1120 dp cap,
        // while 800x1200 dp gives 760 dp.
        val isWideScreen = maxWidth >= 860.dp && maxWidth > maxHeight
        // The factory hands back the same view instance and update is empty, so recomposition
        // never changes the view.
        AndroidView(
            factory = { view },
            modifier = Modifier
                .widthIn(max = if (isWideScreen) 1120.dp else 760.dp)
                .fillMaxSize()
                .clipToBounds(),
            update = {},
        )
    }
}
