/*
 * Fills the whole screen with a Material 3 Surface and hands the activity and the observed
 * help-center state to HelpCenterContent2, which draws the content.
 */
package helpcenter

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

import com.zaltabex.module_user.ui.helpcenter.HelpCenterActivity
import com.zaltabex.module_user.network.model.helpcenter.NetworkHelpCenter

@Composable
fun HelpCenterContent(activity: HelpCenterActivity, state: State<NetworkHelpCenter>) {
    Surface(Modifier.fillMaxSize()) { HelpCenterContent2(activity, state) }
}
