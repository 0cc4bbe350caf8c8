/*
 * Submits a refund request. It emits true on eventChannel, then uploads each picked photo. It
 * sends the user id, app id, reason text and uploaded file links, then shows the resulting
 * message. Failures anywhere in that chain are caught, and both outcomes end by emitting false.
 */
package app.refund.ui

import com.blankj.utilcode.util.OooO0O0_2
import com.blankj.utilcode.util.OooOOO0_2
import com.blankj.utilcode.util.o000OOo_2
import com.zaltabex.libbasecoreui.user.UserManager
import com.zaltabex.module_user.network.model.refund.RefundRequest
import com.zaltabex.module_user.network.model.BlankBackgroundResponse
import com.zaltabex.module_user.network.retrofit.PayRefundClient
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.config.AppConfig
import app.feedback.S3Uploader
import java.io.IOException

internal suspend fun RefundViewModel.submitRefund() {
    val result = runCatching {
        this.eventChannel.emit(true)
        val userId = UserManager.getInstance().userInfo.userInfo.user_id
        val appId = AppConfig.appId
        val description = this.reasonText.value
        val cosClient = this.app
        // Uploads run one by one in list order. A null upload result throws IOException, which
        // aborts before any request is sent.
        val imagePaths = this.photoList.value 
            .map { uri ->
                val fileName = S3Uploader.uploadImage(cosClient, uri) ?: throw IOException("cannot read $uri")
                "http://files.example/uploads/$fileName"
            }.also { OooOOO0_2.OooO00o(it) }
        val request = RefundRequest(userId, appId, description, ArrayList(imagePaths))
        // Bridges PayRefundClient's continuation-style refund call into this suspend function.
        val response = suspendCoroutineUninterceptedOrReturn<BlankBackgroundResponse> { PayRefundClient.refund(request, it) }
        // A 200 code yields the fixed success text. Any other code yields the server's msg, which
        // still takes the onSuccess branch.
        if (response.code == 200) "提交成功" else response.msg
    }
    result.fold(
        onSuccess = { msg ->
            o000OOo_2.OooO00o(OooO0O0_2.OooOO0O(msg), 1)
            this.eventChannel.emit(false)
        },
        onFailure = {
            OooOOO0_2.OooO0OO(it)
            this.eventChannel.emit(false)
        }
    )
}
