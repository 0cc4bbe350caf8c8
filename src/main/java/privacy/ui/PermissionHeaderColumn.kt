/*
 * Composes a permission panel that places a scrolling header area above a thin divider and a
 * footer that does not scroll. The header area holds a fixed heading text and the header TextView.
 * The footer TextView sits below the divider. The divider colour comes from the supplied
 * ColorScheme, so it follows whatever theme the caller builds. Both TextViews are passed to
 * PermissionOriginalView.
 */
package privacy.ui

import android.widget.TextView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class PermissionHeaderColumn(
    private val colorScheme: ColorScheme,
    private val footerView: TextView,
    private val headerView: TextView,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // weight(1f) gives this column all the height left after the divider and footer are
            // measured. The footer therefore stays at the bottom, and only this part scrolls.
            // Because verticalScroll comes before padding, the 24dp padding scrolls along with the
            // content.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = "权限设置",
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                PermissionOriginalView(
                    layout = headerView,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
            // onSurface at 10% alpha gives a faint line that matches a light or dark scheme.
            HorizontalDivider(
                color = colorScheme.onSurface.copy(alpha = 0.1f),
                thickness = 0.5.dp,
            )
            // This sits outside the weighted, scrolling column, so the footer stays in view
            // however tall the header content is.
            PermissionOriginalView(
                layout = footerView,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(20.dp),
            )
        }
    }
}
