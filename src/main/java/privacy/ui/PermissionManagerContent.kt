package privacy.ui

import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.runtime.Composable
import com.sy.module_permission_center_hmy.PermissionManagerActivity

/**
 * Compose content of the adapted permission-manager page (set by PrivacyActivityCallbacks): the
 * themed tablet screen hosting the detached list container, top tip and settings button.
 */
@Composable
fun PermissionManagerContent(
    activity: PermissionManagerActivity,
    container: FrameLayout,
    topTip: TextView,
    action: TextView,
) {
    PermissionTabletContent(activity, container, topTip, action)()
}
