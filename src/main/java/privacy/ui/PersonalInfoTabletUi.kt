/*
 * Lays out a two-panel tablet screen for browsing and exporting personal information, hosting two
 * existing Android views inside Compose. The screen composable stacks a back-button title bar, a
 * divider and a content area, then places a full-height list panel and a compact export panel side
 * by side. Both panels share one bordered, rounded surface style, and each embeds a caller-owned
 * view through a single interop helper. That helper pulls the view out of any earlier parent
 * before handing it to Compose, so the same view objects can be reused across screen layouts.
 */
@file:JvmName("PersonalInfoTabletUi")
package privacy.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.recyclerview.widget.RecyclerView

@Composable
@JvmName("personalInfoTabletScreen")
fun PersonalInfoTabletScreen(
    recyclerView: RecyclerView,
    exportView: TextView,
    onBack: () -> Unit,
) {
    val colorScheme = MaterialTheme.colorScheme

    // The background comes before the system-bar paddings, so the surface color also fills behind
    // the status and navigation bars while the content itself is inset from them.
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .background(colorScheme.surface)
                .statusBarsPadding()
                .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The 56dp minimum keeps the bar at toolbar height even if the title is short, and the
        // title's weight takes whatever width remains after the back button.
        Row(
            modifier = Modifier.fillMaxWidth().heightIn(min = 56.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(
                onClick = onBack,
                content = {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = null,
                        tint = colorScheme.onSurface,
                    )
                },
            )
            Text(
                text = "个人信息浏览与导出",
                modifier = Modifier.weight(1f).padding(end = 16.dp),
                fontSize = 20.sp,
                color = colorScheme.onSurface,
            )
        }

        androidx.compose.material3.HorizontalDivider(
            thickness = 0.5.dp,
            color = colorScheme.onSurface.copy(alpha = 0.1f),
        )

        // The weight gives this area all the height left after the title bar and the divider, so
        // the panels below get a bounded height to fill or wrap within.
        BoxWithConstraints(
            modifier =
                Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .background(colorScheme.onSurface.copy(alpha = 0.025f)),
        ) {
            // The panels have fixed widths and do not adapt to the available space: 420 + 24 + 436
            // dp of panels and gap plus 2 × 24 dp of padding needs 928 dp of width.
            Row(
                modifier = Modifier.fillMaxSize().padding(24.dp),
                horizontalArrangement = Arrangement.spacedBy(24.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // This panel fills the full content height so the list below its header gets a
                // bounded, weighted area and scrolls inside it.
                PersonalInfoPanel(
                    modifier = Modifier.width(420.dp).fillMaxHeight(),
                    content = {
                        PersonalInfoList(recyclerView = recyclerView)
                    },
                )

                // The panel is only as tall as its content and sits at the top. Passing fillHeight
                // = false caps the text block at 160dp instead of stretching it.
                PersonalInfoPanel(
                    modifier = Modifier.width(436.dp).wrapContentHeight(align = Alignment.Top),
                    content = {
                        PersonalInfoExport(
                            view = exportView,
                            fillHeight = false,
                        )
                    },
                )
            }
        }
    }
}

/**
 * Wraps content in a 16dp rounded surface with a faint 0.5dp border. The surface clips its content
 * to that shape.
 */
@Composable
fun PersonalInfoPanel(
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    val colorScheme = MaterialTheme.colorScheme

    androidx.compose.material3.Surface(
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        border = BorderStroke(
            width = 0.5.dp,
            color = colorScheme.onSurface.copy(alpha = 0.1f),
        ),
        content = content,
    )
}

@Composable
@JvmName("personalInfoOriginalView")
fun PersonalInfoOriginalView(
    view: View,
    modifier: Modifier,
) {
    // Hosts the existing view; it is detached from any previous parent first.
    val factory: (Context) -> View =
        remember(view) {
            { _: Context ->
                (view.parent as? ViewGroup)?.removeView(view)
                view
            }
        }

    // Clipping keeps the hosted view from drawing past the bounds Compose gives it.
    androidx.compose.ui.viewinterop.AndroidView(
        factory = factory,
        modifier = modifier.clipToBounds(),
    )
}

@Composable
@JvmName("personalInfoList")
fun PersonalInfoList(
    recyclerView: RecyclerView,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = "个人信息",
            modifier = Modifier.padding(20.dp),
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
        )
        androidx.compose.material3.HorizontalDivider(
            thickness = 0.5.dp,
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f),
        )
        // The weight makes the list fill the panel height below the header and divider, which
        // gives the RecyclerView a bounded height to scroll in.
        PersonalInfoOriginalView(
            view = recyclerView,
            modifier = Modifier.weight(1f).fillMaxWidth(),
        )
    }
}

@Composable
@JvmName("personalInfoExport")
fun PersonalInfoExport(
    view: TextView,
    fillHeight: Boolean,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // With fillHeight the text block takes the remaining height. Without it, the block is
        // capped at 160dp. In both cases verticalScroll lets longer text scroll, and the padding
        // is applied inside the scrolled content.
        Column(
            modifier =
                Modifier
                    .then(if (fillHeight) Modifier.weight(1f) else Modifier.heightIn(max = 160.dp))
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = "导出个人信息",
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
            )
            Text(
                text = "导出为 TXT 文件，保存至：\n内部存储 → 下载 → 菲尼每日英语外刊 → 个人信息",
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
                fontSize = 16.sp,
                lineHeight = 24.sp,
            )
        }
        androidx.compose.material3.HorizontalDivider(
            thickness = 0.5.dp,
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f),
        )
        // The caller's TextView sits below the description at full width with 20dp padding. Its
        // content and behavior come from the caller.
        PersonalInfoOriginalView(
            view = view,
            modifier = Modifier.fillMaxWidth().padding(20.dp),
        )
    }
}
