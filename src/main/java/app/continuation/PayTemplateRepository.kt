/*
 * Fetches the pay template chosen by the VIP template switch and publishes the outcome on
 * templateChannel as a ResultState. A success (code 10000) carries the template and sets
 * templateLoaded. Any other code carries the server message. Any thrown error clears
 * templateLoaded and emits an empty FallbackResult.
 */
package app.continuation

import app.network.result.FallbackResult
import app.network.result.ResultState
import app.network.result.SuccessResult
import com.blankj.utilcode.util.LogUtils
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils
import com.zaltabex.module_user.network.model.template.NetworkTemplate
import com.zaltabex.module_user.network.retrofit.PayRefundClient
import kotlinx.coroutines.flow.MutableSharedFlow
import com.zaltabex.module_user.network.model.NetworkBackgroundResponse
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object PayTemplateRepository {
    @JvmField
    var templateLoaded = false
    @JvmField
    val templateChannel = MutableSharedFlow<ResultState>(1)

    suspend fun fetchPayTemplate() {
        runCatching {
            // The non-null assertion throws when the switch holds no pay template id; that lands
            // in onFailure like any other error.
            val typeId = SwitchKeyUtils.getVipTemplateSwitch().getPay_template()!!
            // The callback-style client receives the continuation and resumes this coroutine with
            // the response.
            val response = suspendCoroutineUninterceptedOrReturn<NetworkBackgroundResponse<NetworkTemplate>> { PayRefundClient.getPayTemplate(typeId, it) }
            LogUtils.d("付费模板数据:$response")
            return@runCatching if (response.code == 10000) {
                templateLoaded = true
                SuccessResult(response.data as NetworkTemplate)
            } else {
                FallbackResult(response.msg)
            }
        }.onSuccess {
            templateChannel.emit(it)
        }.onFailure {
            templateLoaded = false
            templateChannel.emit(FallbackResult())
            LogUtils.e(it.message)
        }
    }
}
