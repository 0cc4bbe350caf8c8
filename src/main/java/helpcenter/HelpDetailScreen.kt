package helpcenter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.lifecycle.viewmodel.compose.viewModel
import app.reading.article.DescriptionSemantics
import com.zaltabex.libbasecoreui.data.entity.goods.GoodsEntity
import com.zaltabex.module_user.ui.helpcenter.HelpDetailActivity

/**
 * FAQ list page set by HelpDetailActivity: the title extra "HelpDetailActivity" picks the help
 * category (DescriptionSemantics mode 2 builds the view model for it), and the list shows the
 * weekly-card entry only when some offered goods item is a subscription (vip type above 100).
 */
@Composable
fun HelpDetailScreen(activity: HelpDetailActivity) {
    val title = activity.intent.getStringExtra("HelpDetailActivity") ?: ""
    val viewModel = viewModel(key = title) { DescriptionSemantics(title, 2).invoke(this) as HelpCenterViewModel }
    val gotoFeed = rememberSaveable { mutableStateOf(false) }
    val helpCenterState = viewModel.helpCenterFlow.collectAsState()
    @Suppress("UNCHECKED_CAST")
    val goodsList = viewModel.goodsList.observeAsState().value as List<GoodsEntity>?
    val isVip = rememberUpdatedState(goodsList?.any { it.vip_type > 100 } ?: false)
    ColorIconContent(gotoFeed, helpCenterState, isVip, activity, title).Content()
}
