package helpcenter

import com.blankj.utilcode.util.OooOOO0_2
import com.zaltabex.libbasecoreui.user.UserManager
import com.zaltabex.module_user.network.retrofit.V1ApiClient
import app.ads2.CustomDataStore

class RefundLoader(private val viewModel: HelpCenterViewModel) {
    suspend fun load() {
        runCatching {
            val response = V1ApiClient.getUserRefund(UserManager.getInstance().userInfo.token)
            // A non-200 code still emits an empty list and stores a count of 0; only a thrown
            // error skips both.
            if (response.code == 200) {
                response.data.dataList
            } else {
                listOf()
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
