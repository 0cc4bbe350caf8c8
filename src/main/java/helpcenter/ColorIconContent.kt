/*
 * Wraps the help detail body in a full-size Surface. It hands on the refund flag, help center
 * data, subscribed flag, activity and title captured at construction.
 */
package helpcenter

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.zaltabex.module_user.network.model.helpcenter.NetworkHelpCenter
import com.zaltabex.module_user.ui.helpcenter.HelpDetailActivity

class ColorIconContent(private val refundFlagState: MutableState<Boolean>, private val helpCenterState: State<NetworkHelpCenter>, private val subscribedState: State<Boolean>, private val activity: HelpDetailActivity, private val title: String) {
    @Composable
    fun Content() {
        Surface(modifier = Modifier.fillMaxSize()) {
            // refundFlagState is passed as MutableState, letting HelpDetailBody write it as well
            // as read it.
            HelpDetailBody(this.refundFlagState, this.helpCenterState, this.subscribedState, this.activity, this.title)
        }
    }
}
