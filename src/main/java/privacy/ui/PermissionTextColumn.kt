/*
 * Composes two TextViews stacked top to bottom, each at full width. They sit in a column with 20dp
 * padding and a 16dp gap between them. Both views go through PermissionOriginalView.
 */
package privacy.ui

import android.widget.TextView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class PermissionTextColumn(
    private val titleView: TextView,
    private val bodyView: TextView,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // This column has no scroll modifier, so content taller than the space it is given is not
        // scrolled here.
        Column(
            modifier = Modifier.padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            PermissionOriginalView(
                layout = titleView,
                modifier = Modifier.fillMaxWidth(),
            )
            PermissionOriginalView(
                layout = bodyView,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
