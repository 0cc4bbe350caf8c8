/*
 * Sets up a refund mismatch the same way as the start-up check does, then drives the tip dialog's
 * second view. That click starts an activity, and the recorded intent is used to build
 * HelpContentActivity. The test passes once RefundChecker reports no mismatch while that page
 * shows. The mismatch must exist before the dialog is shown, or clearing it would prove nothing.
 */
package app.continuation

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.config.AppConfig
import app.dialog.TipDialog2
import backend.BackendStandIn
import com.tencent.mmkv.MMKV
import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity
import com.zaltabex.libbasecoreui.user.UserManager
import com.zaltabex.module_user.network.model.refund.RefundRequest
import com.zaltabex.module_user.network.retrofit.PayRefundClient
import com.zaltabex.module_user.ui.helpcenter.HelpContentActivity
import app.reading.support.StandInUser
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen's refund tip leads to the refund answer; once that shows the refund results, the tip's mismatch is settled. */
@RunWith(RobolectricTestRunner::class)
class RefundTipSettledTest {
    @Test
    fun openingTheRefundAnswerFromTheTipClearsTheMismatch() {
        MMKV.initialize(ApplicationProvider.getApplicationContext())
        BackendStandIn.startShared()
        AppConfig.privacyUrl = "api-host.example/"
        val user = UserInfoEntity()
        user.setToken("refund-tip-token")
        user.setUserInfo(UserInfoEntity.UserInfoBean())
        UserManager.saveUserInfo(user)
        // runBlocking is scoped to the refund step because the test method itself is not a
        // coroutine.
        runBlocking {
            suspendCoroutineUninterceptedOrReturn<Any?> {
                PayRefundClient.refund(RefundRequest(7, "app", "not needed", arrayListOf<String>()), it)
            }
            RefundChecker.checkRefund()
        }
        // The mismatch must hold before any UI is shown, so that its clearing later is caused by
        // the help page.
        assertTrue(RefundChecker.hasRefundMismatch())

        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tip = TipDialog2(host, 1)
        tip.show()
        ((tip.viewBinding as app.feedback.binding.VariantPanelBinding).secondView as TextView).performClick()
        // This takes the intent the click recorded, so the help page is built with whatever extras
        // the tip put in it.
        val next = shadowOf(host).nextStartedActivity
        StandInUser.showing(Robolectric.buildActivity(HelpContentActivity::class.java, next)) {
            // The flag is polled while the page is showing, because clearing it happens after the
            // activity starts, not at once.
            StandInUser.await(what = { RefundChecker.hasRefundMismatch() }) { !RefundChecker.hasRefundMismatch() }
        }
    }
}
