/*
 * Lays out two composable slots either side by side in separately scrolling columns, or stacked in
 * one scrolling column, choosing by the size of the enclosing BoxWithConstraints. The caller
 * supplies three ScrollStates so each arrangement keeps its own scroll position: mainScroll and
 * sideScroll for the two columns, singleScroll for the stacked layout. The whole area is padded
 * for the on-screen keyboard, and content sits centred at the top.
 */
package reading.ui.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun BoxWithConstraintsScope.TabletColumnsContent(
    isWideLayout: Boolean,
    widthFraction: Float,
    singleScroll: ScrollState,
    mainScroll: ScrollState,
    sideScroll: ScrollState,
    primaryContent: @Composable () -> Unit,
    secondaryContent: @Composable () -> Unit,
) {
    // The two-column threshold grows with widthFraction but never drops below 860dp; for example,
    // widthFraction 0.5 gives 64 + 320 = 384dp, so 860dp applies, while 1.5 gives 64 + 960 =
    // 1024dp.
    val minDualColumnWidth = maxOf(860.dp, 64.dp + 640.dp * widthFraction)
    // Two columns also need at least 360dp of height and a landscape shape, meaning width strictly
    // greater than height.
    val canUseDualColumn = maxWidth >= minDualColumnWidth &&
        maxHeight >= 360.dp &&
        maxWidth > maxHeight
    // When isWideLayout is true the stacked layout is always used, however much space is
    // available.
    val useDualColumn = !isWideLayout && canUseDualColumn
    Box(
        modifier = Modifier
            .fillMaxSize()
            .imePadding(),
        contentAlignment = Alignment.TopCenter
    ) {
        if (useDualColumn) {
            Row(
                modifier = Modifier
                    .widthIn(max = 1120.dp)
                    .fillMaxSize()
                    .padding(horizontal = 24.dp),
                horizontalArrangement = Arrangement.spacedBy(24.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The primary column takes 58% of the row width left after the 24dp gap and the
                // secondary column takes 42%, and each scrolls on its own.
                Column(
                    modifier = Modifier
                        .weight(0.58f)
                        .fillMaxHeight()
                        .verticalScroll(mainScroll)
                        .padding(vertical = 20.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    primaryContent()
                }
                Column(
                    modifier = Modifier
                        .weight(0.42f)
                        .fillMaxHeight()
                        .verticalScroll(sideScroll)
                        .padding(vertical = 20.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    secondaryContent()
                }
            }
        } else {
            // The stacked layout caps width at 760dp and scrolls primary and secondary content
            // together, with a 20dp gap between them.
            Column(
                modifier = Modifier
                    .widthIn(max = 760.dp)
                    .fillMaxWidth()
                    .verticalScroll(singleScroll)
                    .padding(24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                primaryContent()
                Spacer(Modifier.height(20.dp))
                secondaryContent()
            }
        }
    }
}
