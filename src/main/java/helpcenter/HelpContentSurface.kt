/*
 * Renders a help answer page made of a top bar titled with stringExtra, a scrollable middle area
 * that draws one body layout chosen from the question in data, and a bottom widget below it. The
 * body widgets are extensions on HelpContentActivity, so each is called inside
 * with(helpContentActivity). refundInfoDataList is read through .value during composition, so the
 * refund layout recomposes whenever that state changes. When data is null, the scroll area holds
 * only the top spacer.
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
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zaltabex.module_user.network.model.helpcenter.HelpCenterData
import com.zaltabex.module_user.network.model.refund.RefundData
import com.zaltabex.module_user.ui.helpcenter.HelpContentActivity
import app.tablet.widget.UserWidgets

@Composable
fun HelpContentSurface(helpContentActivity: HelpContentActivity, stringExtra: String, data: HelpCenterData?, refundInfoDataList: State<List<*>>) {
    Surface(modifier = Modifier.fillMaxSize()) {
        // The secondary colour fills the area behind the top bar, the scroll area and the bottom
        // widget.
        Box(modifier = Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.secondary), contentAlignment = Alignment.TopStart) {
            Column(modifier =  Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // The trailing lambda finishes the hosting activity, so the top bar's action
                // leaves this page.
                UserWidgets.userTopBarWidget(MaterialTheme.colorScheme.primary, MaterialTheme.colorScheme.onPrimary, stringExtra, 0.dp) { helpContentActivity.finish() }
                // weight(1F) gives the scroll area all the height left after the top bar and the
                // bottom widget are measured. This keeps the bottom widget below the scrolling
                // content instead of pushing it off screen.
                Column(modifier = Modifier.weight(1F).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    Spacer(modifier = Modifier.height(14.dp))
                    // Refund and ad-charge questions have their own layouts; the rest use the generic item
                    data?.let { dataItem ->
                        when (dataItem.question) {
                            "如何申请退款？" -> with(helpContentActivity) { @Suppress("UNCHECKED_CAST") RefundWidget(refundInfoDataList.value as List<RefundData>) }
                            "在广告页面内被扣费？" -> with(helpContentActivity) { AdWidget() }
                            else -> with(helpContentActivity) { HelpCenterItem(dataItem) }
                        }
                    }
                }
                UserWidgets.helpCenterBottomWidget(Modifier)
            }
        }
    }
}
