/*
 * Draws a help-guidance screen with a top bar above a scrolling list built from
 * HelpCenterItem.serviceItems. Each item is matched by its exact title and drawn as a
 * HelpCenterItemRow with a HelpNavigationAction that takes a fixed integer. Items whose title
 * matches no branch are not drawn.
 */
package helpcenter

import android.content.Context
import androidx.compose.foundation.background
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils
import app.reading.home.HelpNavigationAction
import app.tablet.widget.UserWidgets

/**
 * The context is used only to build the navigation actions, and onBackClick is handed straight to
 * the top bar.
 */
@Composable
internal fun ProblemGuidanceContent2(
    onBackClick: () -> Unit,
    context: Context
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.colorScheme.secondary)
    ) {
        // The inner list gets weight(1f), so it takes the height left under the top bar and only
        // the list scrolls.
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // 顶部导航栏
            UserWidgets.userTopBarWidget(
                MaterialTheme.colorScheme.primary,
                MaterialTheme.colorScheme.onPrimary,
                "问题指引",
                0.dp,
                onBackClick
            )

            // 服务列表
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
            ) {
                Spacer(modifier = Modifier.height(14.dp))
                // Rows appear in the order of serviceItems. The titles are compared as exact
                // strings, so an item whose title changes stops matching and is dropped silently.
                HelpCenterItem.serviceItems.forEach { item ->
                    when {
                        // When getPayStatus() returns false, this title matches none of the later
                        // branches and falls to else, so the row is hidden.
                        item.title == "会员退款" && SwitchKeyUtils.getPayStatus() -> {
                            // remember is keyed on context, so the action is rebuilt only when the
                            // context changes, not on every recomposition.
                            HelpCenterItemRow(
                                item,
                                remember(context) { HelpNavigationAction(context, 2) }
                            )
                        }
                        item.title== "广告退款" -> {
                            HelpCenterItemRow(item, remember(context) { HelpNavigationAction(context, 3) })
                        }
                        item.title == "常见问题" -> {
                            HelpCenterItemRow(item, remember(context) { HelpNavigationAction(context, 4) })
                        }
                        item.title== "人工客服" -> {
                            HelpCenterItemRow(item, remember(context) { HelpNavigationAction(context, 5) })
                        }
                        else -> {

                        }
                    }
                }
            }
        }
    }
}
