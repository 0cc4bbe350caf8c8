/*
 * Tracks user refunds in the key-value store. checkRefund asks the server for the current user's
 * refunds and stores their number under RefundCount. hasRefundMismatch compares that count with
 * REFUND_CONSUMPTION_COUNT.
 */
package app.continuation

import app.ads2.CustomDataStore
import com.blankj.utilcode.util.LogUtils
import com.zaltabex.libbasecoreui.user.UserManager
import com.zaltabex.module_user.network.model.refund.NetworkRefund
import com.zaltabex.module_user.network.retrofit.V1ApiClient
import com.zaltabex.module_user.network.model.NetworkUserResponse
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object RefundChecker {
    @JvmStatic
    fun hasRefundMismatch(): Boolean {
        val kv = CustomDataStore.kv
        val refundCount = kv.decodeInt("RefundCount", 0)
        val refundConsumptionCount = kv.decodeInt("REFUND_CONSUMPTION_COUNT", 0)
        // Both keys default to 0, so nothing stored means no mismatch; 3 refunds against 2
        // consumed returns true.
        return refundCount != refundConsumptionCount
    }

    suspend fun checkRefund() {
        runCatching {
            val token = UserManager.getInstance().userInfo.getToken()
            val response = suspendCoroutineUninterceptedOrReturn<NetworkUserResponse<NetworkRefund>> { V1ApiClient.getUserRefund(token, it) }
            LogUtils.d("退款结果数据:$response")
            return@runCatching if (response.code == 200) {
                (response.data as NetworkRefund).dataList
            } else {
                // A non-200 reply yields an empty list, so RefundCount is overwritten with 0.
                emptyList()
            }
        }.onSuccess {
            CustomDataStore.putInt("RefundCount", it.size)
        }.onFailure {
            // On an exception the stored count is left unchanged.
            LogUtils.e(it.message)
        }
    }
}
