/*
 * Builds a tablet privacy settings screen in Compose around Android views that already exist.
 * tabletPrivacySettingsScreen stacks a top bar, a thin divider and a content area that takes the
 * remaining height. It passes the color scheme, a remembered scroll state and the sections object
 * to TabletPrivacySettingsContent. privacyManagementSections turns that object into bordered
 * panels through privacySection and privacyPanel. originalPrivacyView re-hosts a single existing
 * View inside Compose.
 */
package privacy.ui

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.recyclerview.widget.RecyclerView

/**
 * clipToBounds keeps the hosted view's drawing inside the space Compose gives it. factory runs
 * only when this node is first created, so the detach happens once, not on every recomposition.
 */
@Composable
fun originalPrivacyView(view: View, modifier: Modifier) {
    AndroidView(
        modifier = modifier.clipToBounds(),
        factory = {
            // A view can only have one parent, so detach it from its old layout first
            (view.parent as? ViewGroup)?.removeView(view)
            view
        }
    )
}

@Composable
fun privacyManagementSections(sections: PrivacySections) {
    // The permission panel is always shown. The personal and email panels appear only when their
    // values are non-null, always in this order.
    privacySection(sections.permissionTitle, sections.permissions)
    sections.personal?.let { privacySection(sections.personalTitle, it) }
    sections.email?.let {
        privacyPanel {
            PrivacyTextViewContent(it)
        }
    }
}

@Composable
fun privacyPanel(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    val colorScheme = MaterialTheme.colorScheme
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        border = BorderStroke(0.5.dp, colorScheme.onSurface.copy(alpha = 0.1f)),
        content = content
    )
}

@Composable
fun privacySection(title: String, sections: RecyclerView, modifier: Modifier = Modifier) {
    privacyPanel(modifier = modifier) {
        PrivacySectionContent(title, sections)
    }
}

@Composable
fun tabletPrivacySettingsScreen(
    sections: PrivacySections,
    onBackClick: () -> Unit
) {
    val colorScheme = MaterialTheme.colorScheme
    // Remembered here so the scroll position survives recomposition of the content below.
    val scrollState = rememberScrollState()

    // The background is applied before the system-bar paddings, so it still fills behind the
    // status and navigation bars.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorScheme.surface)
            .statusBarsPadding()
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 顶部标题栏
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 56.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The back action is only forwarded; this screen does no navigation itself.
            IconButton(onClick = onBackClick) {
                BackIcon(colorScheme)
            }

            Text(
                text = "隐私设置",
                fontSize = 20.sp,
                color = colorScheme.onSurface,
            )
        }

        HorizontalDivider(
            thickness = 0.5.dp,
            color = colorScheme.onSurface.copy(alpha = 0.1f)
        )

        // weight(1f) bounds the box to the height left after the bar and divider, so the
        // constraints inside reflect the real content space.
        BoxWithConstraints(modifier = Modifier.weight(1f).fillMaxWidth()) {
            TabletPrivacySettingsContent(colorScheme, scrollState, sections)
        }
    }
}
