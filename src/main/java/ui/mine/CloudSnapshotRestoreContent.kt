/*
 * Draws the body of a confirmation dialog that warns that restoring the given cloud snapshot
 * overwrites this device's local data. It shows a header with a warning badge, a title and the
 * snapshot time, then an explanatory note, a divider, and a Cancel/Confirm button row. The
 * `expanded` flag switches between a fixed compact layout and one whose parts stretch, scroll and
 * pad to fit. `isLoading` disables both buttons and swaps the confirm label for a spinner, so
 * callbacks cannot fire again while a restore is running.
 */
package ui.mine

import app.reading.theme.ThemeColors
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.WarningAmber
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zaltabex.module_reading.data.dto.SyncSnapshotSummaryDto

/**
 * Body of the cloud snapshot restore confirmation dialog; [invoke] receives whether the
 * layout is expanded (scrollable message area, weighted header text, padded buttons).
 */
class CloudSnapshotRestoreContent(
    private val summary: SyncSnapshotSummaryDto,
    private val isLoading: Boolean,
    private val onCancel: () -> Unit,
    private val onConfirm: () -> Unit,
) {
    /**
     * The `expanded` flag only changes modifiers, not content, so both layouts show the same text
     * and buttons.
     */
    @Composable
    operator fun invoke(expanded: Boolean) {
        Column(
            modifier = Modifier.padding(top = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.padding(horizontal = 22.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(13.dp)
            ) {
                // This is a 42dp rounded badge that holds a 24dp warning icon centered inside it.
                // The icon has no content description, so screen readers skip it.
                Box(
                    modifier = Modifier.size(42.dp).clip(RoundedCornerShape(13.dp))
                        .background(ThemeColors.disabledColor),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        imageVector = Icons.Default.WarningAmber,
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = Color(0xFFE53935)
                    )
                }
                // When expanded, `weight(1f)` gives the title column all row width left after the
                // badge and the 13dp gap. Without it, the column takes only its text's natural
                // width.
                Column(
                    modifier = if (expanded) Modifier.weight(1f) else Modifier,
                    verticalArrangement = Arrangement.spacedBy(3.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = "完全覆盖本地数据？",
                        color = ThemeColors.highlightColor,
                        fontSize = 19.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // `formatSnapshotTime` receives the snapshot's creation time in epoch
                    // milliseconds. The string it returns is shown under the title as hint text.
                    Text(
                        text = formatSnapshotTime(summary.createdAtEpochMs),
                        color = ThemeColors.hintColor,
                        fontSize = 13.sp
                    )
                }
            }

            // When expanded, this area takes the height left after the header and buttons and
            // scrolls when its text is longer. This relies on the parent giving the outer Column a
            // bounded height. In the compact layout it simply wraps its content.
            Column(
                modifier = Modifier
                    .then(if (expanded) Modifier.weight(1f).verticalScroll(rememberScrollState()) else Modifier)
                    .padding(horizontal = 22.dp, vertical = 20.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Surface(
                    shape = RoundedCornerShape(14.dp),
                    color = ThemeColors.disabledColor,
                    border = BorderStroke(1.dp, ThemeColors.disabledColor)
                ) {}
                // The note says that only this device's local data is affected, and not the cloud
                // or other devices.
                Text(
                    text = "只影响当前设备的本地数据，不会直接修改云端或其他设备。",
                    color = ThemeColors.selectedColor,
                    fontSize = 13.sp,
                    lineHeight = 19.sp
                )
            }

            HorizontalDivider(thickness = 0.5.dp, color = ThemeColors.surfaceColor)
            // The compact row is a fixed 52dp tall. The expanded row uses `IntrinsicSize.Min`, so
            // it is as tall as its taller button, and `fillMaxSize` in each button then stretches
            // both to that shared height.
            Row(
                modifier = Modifier.fillMaxWidth().then(
                    if (expanded) Modifier.height(IntrinsicSize.Min)
                    else Modifier.height(52.dp)
                ),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // Each button takes `weight(1f)`, so the row splits into two equal halves. Because
                // `clickable` comes before the padding, the whole padded area responds to taps.
                // Taps are ignored while `isLoading` is true.
                Box(
                    modifier = Modifier.weight(1f).fillMaxSize().clickable(enabled = !isLoading, onClick = onCancel).then(
                        if (expanded) Modifier
                            .heightIn(min = 52.dp)
                            .padding(horizontal = 12.dp, vertical = 14.dp)
                        else Modifier
                    ),
                    contentAlignment = Alignment.Center
                ) {
                    Text(text = "取消", color = ThemeColors.selectedColor, fontSize = 15.sp)
                }
                // The background is applied before `clickable` and padding, so the color covers
                // the button's full half of the row, padding included.
                Box(
                    modifier = Modifier.weight(1f).fillMaxSize().background(Color(0xFFE53935))
                        .clickable(enabled = !isLoading, onClick = onConfirm).then(
                        if (expanded) Modifier
                            .heightIn(min = 52.dp)
                            .padding(horizontal = 12.dp, vertical = 14.dp)
                        else Modifier
                    ),
                    contentAlignment = Alignment.Center
                ) {
                    // While loading, a 22dp white spinner replaces the label inside the same box.
                    // The button's size therefore stays set by the row, not by its content.
                    if (isLoading) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(22.dp),
                            color = Color.White,
                            strokeWidth = 2.2.dp
                        )
                    } else {
                        Text(
                            text = "确认完全覆盖",
                            color = Color.White,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }
        }
    }
}
