/*
 * Builds a Compose screen around three existing Android views: a content FrameLayout and a title
 * and subtitle TextView, shown under a fixed header whose back button calls onBack. The area below
 * the header measures its own size and picks one of two arrangements. Wide landscape space gets a
 * row with the text on the left and the content on the right; otherwise a column puts the content
 * above the text. Each piece sits in a rounded, bordered PermissionPanel, and every view enters
 * Compose through PermissionOriginalView, which embeds the given instance rather than creating
 * one, so the caller keeps those views and their state.
 */
package privacy.ui

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView

@Composable
internal fun PermissionManagerTabletScreen(
    contentLayout: FrameLayout,
    titleView: TextView,
    subtitleView: TextView,
    onBack: () -> Unit
) {
    val colorScheme = MaterialTheme.colorScheme

    // The insets padding comes after the background, so the surface color fills behind the status
    // and navigation bars while the children stay inside them.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorScheme.surface)
            .statusBarsPadding()
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // heightIn with a 56 dp minimum keeps the header at toolbar height even when the text is
        // small.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 56.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = onBack) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = "返回",
                    tint = colorScheme.onSurface
                )
            }
            Text(
                text = "系统权限管理",
                fontSize = 20.sp,
                color = colorScheme.onSurface,
            )
        }

        HorizontalDivider(
            thickness = 0.5.dp,
            color = colorScheme.onSurface.copy(alpha = 0.1f)
        )

        // weight(1f) gives this box only the height left after the header row and divider, so
        // maxWidth and maxHeight below describe the content area, not the whole screen.
        BoxWithConstraints(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .background(colorScheme.onSurface.copy(alpha = 0.025f))
        ) {
            // Side-by-side panels only when there is enough landscape space
            val isWide = maxWidth >= 860.dp && maxHeight >= 400.dp && maxWidth > maxHeight
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(24.dp),
                contentAlignment = Alignment.TopCenter
            ) {
                // Example: a 1280 x 800 dp content area passes all three checks and gets the row;
                // 800 x 1280 fails both the width and the landscape check; 900 x 380 is landscape
                // but too short, so it falls back to the column.
                if (isWide) {
                    // The row is capped at 1120 dp and centered by the Box's TopCenter alignment.
                    // At full width the 24 dp gap leaves 1096 dp, which the 0.36/0.64 weights
                    // split into about 395 dp for the text and 701 dp for the content.
                    Row(
                        modifier = Modifier
                            .widthIn(max = 1120.dp)
                            .fillMaxSize(),
                        horizontalArrangement = Arrangement.spacedBy(24.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        PermissionPanel(modifier = Modifier.weight(0.36f).fillMaxHeight()) {
                            PermissionTextColumn(titleView, subtitleView)
                        }
                        PermissionPanel(modifier = Modifier.weight(0.64f).fillMaxHeight()) {
                            PermissionOriginalView(contentLayout, Modifier.fillMaxSize())
                        }
                    }
                } else {
                    // The text panel has no weight, so the Column measures it first at its natural
                    // height, and the content panel's weight(1f) takes whatever height remains.
                    // The content comes first here, the reverse of the wide order.
                    Column(
                        modifier = Modifier
                            .widthIn(max = 720.dp)
                            .fillMaxSize(),
                        verticalArrangement = Arrangement.spacedBy(20.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        PermissionPanel(modifier = Modifier.weight(1f).fillMaxWidth()) {
                            PermissionOriginalView(contentLayout, Modifier.fillMaxSize())
                        }
                        PermissionPanel(modifier = Modifier.fillMaxWidth()) {
                            PermissionTextColumn(titleView, subtitleView)
                        }
                    }
                }
            }
        }
    }
}

/**
 * The caller's modifier supplies all sizing, so weights and fill constraints from the layouts
 * above pass straight through to the Surface.
 */
@Composable
fun PermissionPanel(modifier: Modifier, content: @Composable () -> Unit) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        border = BorderStroke(
            0.5.dp,
            MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f)
        )
    ) {
        content()
    }
}

@Composable
private fun PermissionHeaderColumn(
    titleView: TextView,
    subtitleView: TextView,
    colorScheme: androidx.compose.material3.ColorScheme
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(28.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "系统权限统一管理",
            fontSize = 30.sp,
            modifier = Modifier.fillMaxWidth(),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
        Spacer(modifier = Modifier.height(14.dp))
        Text(
            text = "横屏按左右分栏展示，避免时间显示等内容占用过多纵向空间。",
            fontSize = 16.sp,
            color = colorScheme.onSurface.copy(alpha = 0.65f),
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Composable
private fun PermissionTextColumn(
    titleView: TextView,
    subtitleView: TextView
) {
    // Stacks the title and subtitle views with 10 dp between them. Each spans the panel width
    // minus 16 dp of padding per side, so long text wraps to that width.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        PermissionOriginalView(titleView, Modifier.fillMaxWidth())
        Spacer(modifier = Modifier.height(10.dp))
        PermissionOriginalView(subtitleView, Modifier.fillMaxWidth())
    }
}

/**
 * The factory returns the given View itself, so Compose attaches that very instance, and the
 * factory runs only when this AndroidView enters composition. Because a View can have only one
 * parent, each layout branch embeds each of the three views exactly once. clipToBounds keeps the
 * view's drawing inside the slot Compose gives it.
 */
@Composable
fun PermissionOriginalView(view: View, modifier: Modifier) {
    AndroidView(
        factory = { view },
        modifier = modifier.clipToBounds()
    )
}
