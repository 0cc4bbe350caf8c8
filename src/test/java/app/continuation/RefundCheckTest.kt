/*
 * Checks that RefundChecker's mismatch flag goes from false to true once a refund request has been
 * sent through PayRefundClient and checkRefund has run. A user with a token is saved through
 * UserManager, and AppConfig.privacyUrl is set, before the first check.
 */
package app.continuation

import androidx.test.core.app.ApplicationProvider
import app.config.AppConfig
import backend.BackendStandIn
import com.tencent.mmkv.MMKV
import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity
import com.zaltabex.libbasecoreui.user.UserManager
import com.zaltabex.module_user.network.model.refund.RefundRequest
import com.zaltabex.module_user.network.retrofit.PayRefundClient
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A refund request sent through the app's refund client makes the start-up refund check report a mismatch. */
@RunWith(RobolectricTestRunner::class)
class RefundCheckTest {
    @Test
    fun submittedRefundIsCountedByTheStartupCheck() = runBlocking {
        MMKV.initialize(ApplicationProvider.getApplicationContext())
        BackendStandIn.startShared()
        AppConfig.privacyUrl = "api-host.example/"
        val user = UserInfoEntity()
        user.setToken("refund-check-token")
        user.setUserInfo(UserInfoEntity.UserInfoBean())
        UserManager.saveUserInfo(user)
        // A false reading here shows that the later mismatch comes from the refund below, not from
        // earlier state.
        assertFalse(RefundChecker.hasRefundMismatch())

        // PayRefundClient.refund takes a raw continuation, and this hands it the current one.
        // Either its direct result or its later resume ends the call, so checkRefund runs only
        // after the refund request finishes.
        suspendCoroutineUninterceptedOrReturn<Any?> {
            PayRefundClient.refund(RefundRequest(7, "app", "not needed", arrayListOf<String>()), it)
        }
        RefundChecker.checkRefund()

        assertTrue(RefundChecker.hasRefundMismatch())
    }
}
