/*
 * Composable lambda that lays out a fixed heading over titleView at full width in a top-aligned
 * column. It matches UserProfileInfoLambda except for the heading text, and content taller than
 * the given space does not scroll.
 */
package app.ui.profile

import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal class UserProfileSecurityLambda(private val titleView: View): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ProfileHeading(title = "账号安全")
            ProfileOriginalView(
                view = titleView,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
