/*
 * Loads help-center entries into the view model's helpCenterState in two steps, keeping the
 * existing count each time. First it swaps in local defaults chosen by sourceType: 1, 2 or 3 picks
 * one of HelpCenterContent3's lists, and anything else gives an empty list. Then it suspends on
 * V1ApiClient.getHelpCenter and puts the fetched entries in front of the current list. A thrown
 * error is logged and leaves the defaults in place, while a non-200 code yields an empty network
 * list.
 */
package helpcenter

import com.blankj.utilcode.util.OooOOO0_2
import com.zaltabex.module_user.network.model.NetworkUserResponse
import com.zaltabex.module_user.network.model.helpcenter.HelpCenterData
import com.zaltabex.module_user.network.model.helpcenter.NetworkHelpCenter
import com.zaltabex.module_user.network.retrofit.V1ApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class HelpCenterLoader(private val viewModel: HelpCenterViewModel) : suspend (CoroutineScope) -> Unit {
    // Launched by HelpCenterViewModel in its scope.
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        val dataflow = viewModel.helpCenterState

        // 先按来源类型填入本地默认数据
        val initData = when (viewModel.sourceType) {
            1 -> HelpCenterContent3.functionHelp
            2 -> HelpCenterContent3.memberHelp
            3 -> HelpCenterContent3.adHelp
            else -> listOf()
        }
        dataflow.update {
            NetworkHelpCenter(it.count, initData)
        }

        runCatching {
            val response = suspendCoroutineUninterceptedOrReturn<NetworkUserResponse<NetworkHelpCenter>> { V1ApiClient.getHelpCenter(viewModel.sourceType, it) }
            val datalist = if (response.code == 200) {
                (response.data as NetworkHelpCenter).dataList
            } else {
                listOf<HelpCenterData>()
            }
            datalist
        }.onFailure {
            OooOOO0_2.OooO0OO(it.message)
        }.getOrNull()?.let { netData ->
            OooOOO0_2.OooO00o("帮助中心数据:$netData")
            // 网络数据去掉 status 为 2 的项后放在本地数据之前
            dataflow.update {
                NetworkHelpCenter(
                    it.count,
                    netData.filter {
                        // Example: network entries with status 1, 2 and 0 in front of defaults [a,
                        // b] give [status 1, status 0, a, b].
                        it.status != 2
                    } + it.dataList
                )
            }
        }

    }
}
