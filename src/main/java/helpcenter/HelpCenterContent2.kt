/*
 * Draws the help-center screen: a full-width box tinted with the theme's secondary color holds a
 * column with a top bar, a scrolling list of problem entries and a bottom widget. Entries come
 * from HelpCenterItem.problemItems and are filtered by title: the tutorial entry needs a non-empty
 * dataList in the given state, the membership entry needs SwitchKeyUtils.getPayStatus() to return
 * true, two other titles always show, and any other title is skipped. Because the list reads
 * state.value, it recomposes whenever that state changes.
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
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils
import com.zaltabex.module_user.network.model.helpcenter.NetworkHelpCenter
import com.zaltabex.module_user.ui.helpcenter.HelpCenterActivity

import app.tablet.widget.UserWidgets

@Composable
fun HelpCenterContent2(
    activity: HelpCenterActivity,
    state: State<NetworkHelpCenter>
) {
    Box(
        modifier = Modifier
        .fillMaxWidth()
        .background(MaterialTheme.colorScheme.secondary),
        contentAlignment = Alignment.TopStart
    ){
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The trailing lambda given to the top bar finishes the activity when the bar invokes it,
        // which closes this screen.
        UserWidgets.userTopBarWidget(
            tabTop = MaterialTheme.colorScheme.primary,
            tabText = MaterialTheme.colorScheme.onPrimary,
            title = "帮助中心", bttitle = 0.dp
        ) {
            activity.finish()
        }
        // 滚动区域
        Column(
            modifier = Modifier
                .weight(1f)  // 占据可用空间
                .verticalScroll(rememberScrollState())
        ) {
            Spacer(modifier = Modifier.height(14.dp))
            HelpCenterItem.problemItems.forEach { item ->
                if (item.title == "使用教程") {
                    // With an empty dataList the tutorial entry is left out, so it can appear
                    // later once the state is updated with items.
                    if (state.value.dataList.isNotEmpty()){
                        activity.HelpCenterItem(item)
                    }
                }else if (
                    item.title == "会员问题" ) {
                    // The pay switch is read each time this list composes, so its value at that
                    // moment decides whether the membership entry is drawn.
                    if (SwitchKeyUtils.getPayStatus()) {
                        activity.HelpCenterItem(item)
                    }
                }else if (item.title == "功能异常" || item.title == "广告问题") {
                    activity.HelpCenterItem(item)
                }
            }
        }
        // The scroll column above takes weight(1f), so this bottom widget keeps its place below it
        // while the list scrolls.
        UserWidgets.helpCenterBottomWidget(modifier = Modifier)
    }
    }
}
