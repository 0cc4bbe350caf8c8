/*
 * Fetches the current user's refund records with the user token through V1ApiClient.getUserRefund,
 * suspending until the client resumes with a response. On code 200 the response's dataList is
 * used, and on any other code an empty list. The list's size is then stored under "RefundCount" in
 * CustomDataStore, so a non-200 reply stores 0, and the list is emitted to the view model's
 * supportState. If the call throws, the error is logged and neither the count nor the state is
 * written.
 */
package helpcenter

import com.blankj.utilcode.util.OooOOO0_2
import com.zaltabex.libbasecoreui.user.UserManager
import com.zaltabex.module_user.network.retrofit.V1ApiClient
import app.ads2.CustomDataStore
import com.zaltabex.module_user.network.model.NetworkUserResponse
import com.zaltabex.module_user.network.model.refund.NetworkRefund
import com.zaltabex.module_user.network.model.refund.RefundData
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RefundLoader(private val viewModel: HelpCenterViewModel) : suspend (CoroutineScope) -> Unit {
    /** Form passed straight to launch as its block (the continuation argument is unused). */
    constructor(viewModel: HelpCenterViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        runCatching {
            val response = suspendCoroutineUninterceptedOrReturn<NetworkUserResponse<NetworkRefund>> { V1ApiClient.getUserRefund(UserManager.getInstance().userInfo.token, it) }
            if (response.code == 200) {
                (response.data as NetworkRefund).dataList
            } else {
                listOf<RefundData>()
            }
        }.onFailure {
            OooOOO0_2.OooO0OO(it.message)
        }.getOrNull()?.let {
            OooOOO0_2.OooO00o("退款结果数据:$it")
            CustomDataStore.putInt("RefundCount", it.size)
            viewModel.supportState.emit(it)
        }

    }
}
