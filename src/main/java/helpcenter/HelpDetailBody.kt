/*
 * Lists each question in networkHelpCenter as a tappable item, below a top bar and inside a scroll
 * area that sits above a bottom widget. networkHelpCenter, hasWeeklyCard and isOrderRefunding are
 * all read through .value during composition, so the list recomposes when any of them changes.
 * Tapping an item passes stringExtra and that item to the activity's startActivity overload. The
 * top bar's action finishes the activity.
 */
package helpcenter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zaltabex.module_user.network.model.helpcenter.NetworkHelpCenter
import com.zaltabex.module_user.ui.helpcenter.HelpDetailActivity
import app.tablet.widget.UserWidgets

@Composable
fun HelpDetailBody(isOrderRefunding: MutableState<Boolean>, networkHelpCenter: State<NetworkHelpCenter>, hasWeeklyCard: State<Boolean>, helpDetailActivity: HelpDetailActivity, stringExtra: String) {
    Box(modifier = Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.secondary), contentAlignment = Alignment.TopStart) {
        Column(modifier =  Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            UserWidgets.userTopBarWidget(MaterialTheme.colorScheme.primary, MaterialTheme.colorScheme.onPrimary, stringExtra, 0.dp) { helpDetailActivity.finish() }
            // weight(1F) lets the list scroll within the space left between the top bar and the
            // bottom widget.
            Column(modifier = Modifier.weight(1F).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Spacer(modifier = Modifier.height(14.dp))
                // Items appear in dataList order, and an empty list leaves only the spacer.
                networkHelpCenter.value.dataList.forEach { data ->
                    // The cancel-subscription entry is only listed for weekly card holders
                    if (data.question == "如何取消订阅？" && !hasWeeklyCard.value) return@forEach
                    // The last argument is true only for the refund question while
                    // isOrderRefunding is true. For example, the refund entry with the flag false
                    // gets false, and every other question gets false whatever the flag is.
                    helpDetailActivity.HelpCenterItem(UserWidgets.clickable(Modifier) { helpDetailActivity.startActivity(stringExtra, data) }, data, data.question == "如何申请退款？" && isOrderRefunding.value)
                }
            }
            UserWidgets.helpCenterBottomWidget(Modifier)
        }
    }
}
