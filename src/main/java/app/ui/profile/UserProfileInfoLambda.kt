/*
 * Composable lambda that stacks a fixed heading over titleView at full width in a top-aligned
 * column. There is no scroll container, so a titleView taller than the space it is given cannot be
 * scrolled here.
 */
package app.ui.profile

import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal class UserProfileInfoLambda(private val titleView: View): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ProfileHeading(title = "账户信息")
            ProfileOriginalView(
                view = titleView,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
