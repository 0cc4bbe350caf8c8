/*
 * Wraps one View for Compose: invoking the instance passes boundView to ProfileOriginalView at
 * full width, with 20dp padding on every side.
 */
package app.ui.profile

import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class ViewPaddingContent(
    private val boundView: View
) {
    @Composable
    operator fun invoke() {
        ProfileOriginalView(boundView, Modifier.fillMaxWidth().padding(20.dp))
    }
}
