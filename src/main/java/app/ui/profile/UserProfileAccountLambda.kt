/*
 * Builds a composable section with a fixed heading, then a scrolling area that holds bottomView,
 * then a thin divider and topView pinned beneath it. Instances are passed around as plain
 * composable lambdas. The caller supplies the ScrollState and ColorScheme, so it owns both the
 * scroll position and the colors.
 */
package app.ui.profile

import android.view.View
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class UserProfileAccountLambda(
    private val scrollState: ScrollState,
    private val colorScheme: ColorScheme,
    private val topView: View,
    private val bottomView: View
): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ProfileHeading(title = "账号安全")
            // weight(1f) gives this column only the height left after the heading, divider and
            // topView are measured. This keeps topView visible at the bottom and gives
            // verticalScroll a bounded height to scroll within.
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
                    view = bottomView,
                    modifier = Modifier.fillMaxWidth()
                )
            }
            // The divider uses onSurface at 10% alpha, so it follows whichever theme is passed in.
            HorizontalDivider(
                modifier = Modifier,
                thickness = 0.5.dp,
                color = colorScheme.onSurface.copy(alpha = 0.1f)
            )
            ProfileOriginalView(
                view = topView,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(20.dp)
            )
        }
    }
}
