package helpcenter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zaltabex.module_user.ui.helpcenter.HelpCenterActivity

/**
 * Help-centre page set by HelpCenterActivity: its view model (type 4, as the page's factory
 * lambda builds it) loads the help list, and the content shows the entries.
 */
@Composable
fun HelpCenterScreen(activity: HelpCenterActivity) {
    val viewModel = viewModel { HelpCenterViewModel(4) }
    HelpCenterContent(activity, viewModel.helpCenterFlow.collectAsState())
}
