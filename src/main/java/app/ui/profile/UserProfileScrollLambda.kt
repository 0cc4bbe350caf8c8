/*
 * Composable lambda that puts a fixed heading above a scrolling region holding contentView. The
 * region is driven by the caller's ScrollState, so the caller can read or restore its position.
 * The layout matches UserProfileAccountLambda without the divider and the pinned lower view.
 */
package app.ui.profile

import android.view.View
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal class UserProfileScrollLambda(
    private val scrollState: ScrollState,
    private val contentView: View
): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ProfileHeading(title = "账户信息")
            // weight(1f) limits this column to the height left after the heading, so contentView
            // scrolls inside it instead of running past the parent's bottom edge.
            Column(
                modifier = Modifier
                    .weight(weight = 1f)
                    .fillMaxWidth()
                    .verticalScroll(
                        state = scrollState,
                        enabled = true,
                        reverseScrolling = false,
                        flingBehavior = null
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ProfileOriginalView(
                    view = contentView,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}
