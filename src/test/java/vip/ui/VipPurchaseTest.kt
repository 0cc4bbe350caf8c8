package vip.ui

import android.content.pm.PackageInfo
import androidx.test.core.app.ApplicationProvider
import app.account2.QueryState
import app.network.api.AppApi
import backend.BackendStandIn
import com.tencent.mmkv.MMKV
import com.zaltabex.lib_net.common.RetrofitUtils
import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity
import com.zaltabex.libbasecoreui.user.UserManager
import com.zaltabex.module_user.vip.UiVipActivity
import com.dorvero.ph.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The VIP page as the Mine tab opens it, against the backend stand-in: goods, an order that stays unpaid, the status query. */
@RunWith(RobolectricTestRunner::class)
class VipPurchaseTest {
    /**
     * The loop stops at ten seconds without failing, so a timeout shows up as a failure in the
     * caller's assertion that follows. The sleep gives background threads time between looper
     * turns.
     */
    private fun until(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!what() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /** Logs a phone in at the stand-in through the app's own API and keeps the session as the app does. */
    private fun login(server: BackendStandIn, phone: String) {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        MMKV.initialize(app)
        // RetrofitUtils is initialized here because getRetrofitBuilder is called on the next line.
        RetrofitUtils.init(app, "api-host.example", null)
        val api = RetrofitUtils.getRetrofitBuilder("").build().create(AppApi::class.java)
        val json = "application/json; charset=UTF-8".toMediaType()
        var user: UserInfoEntity? = null
        // The app's observables answer on the main looper, which this thread turns meanwhile.
        Thread {
            api.sendCode("{\"phone\":\"$phone\"}".toRequestBody(json)).blockingFirst()
            user = api.login("{\"phone\":\"$phone\",\"code\":\"${server.lastSmsCode(phone)}\"}".toRequestBody(json)).blockingFirst()
        }.start()
        // The user is written on the background thread; this loop turns the main looper so that
        // the blocking calls can complete.
        until { user != null }
        UserManager.saveUserInfo(user)
    }

    private fun openPage(): UiVipActivity {
        val page = Robolectric.buildActivity(UiVipActivity::class.java).setup().get()
        // The page counts as ready once its adapter holds at least one goods item.
        until { page.adapter.itemCount > 0 }
        return page
    }

    @Test
    fun showsTheBackendGoodsWithPrices() {
        login(BackendStandIn.startShared(), "13900000501")
        val page = openPage()
        assertEquals(listOf("月度会员", "年度会员", "永久会员"), page.goodsViewModel.productListFlow.value.map { it.goods_name })
        assertEquals(18.0, page.goodsViewModel.goodsState.value!!.goods_price, 0.0)
    }

    @Test
    fun alipayOrderIsCreatedButStaysUnpaidAndTheQueryEndsWithoutVip() {
        login(BackendStandIn.startShared(), "13900000502")
        val alipay = PackageInfo().apply { packageName = "com.eg.android.AlipayGphone" }
        // A package is registered under that name with the shadow package manager, so a lookup for
        // it on this device succeeds.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>().packageManager).installPackage(alipay)
        val page = openPage()
        page.goodsViewModel.setPayChannel("2")
        // The test waits until payStateFlow reports the new channel before pressing pay.
        until { page.goodsViewModel.payStateFlow.value.payChannel == "2" }

        page.findViewById<android.view.View>(R.id.btnPay)!!.performClick()
        val vm = page.vipViewModel
        // The wait ends once configState's hint starts with "SO", which is how the test tells that
        // the order has been created.
        until { vm.configState.hint?.startsWith("SO") == true }
        assertTrue(vm.configState.enabled)

        // Back from the pay app: the order is polled at the stand-in until the round times out.
        vm.configState.visible = true
        vm.startPolling(page)
        // Twelve rounds each sleep 300 ms and advance the main looper by 1.5 s, which is 18 s of
        // looper time in all, so that the delays of the polling round can run out.
        repeat(12) {
            Thread.sleep(300)
            ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS)
        }
        until { vm.payStatus.value == QueryState.TIMEOUT }
        assertEquals(QueryState.TIMEOUT, vm.payStatus.value)
        // The order was never paid, so the user stays non-VIP even after the query has ended.
        assertFalse(UserManager.getInstance().isVip)
    }

    @Test
    fun templateSwitchSendsTheVipRouteToTheTemplatePage() = kotlinx.coroutines.runBlocking {
        login(BackendStandIn.startShared(), "13900000503")
        // The remote "vip_template" switch as the switch sync stores it.
        val switch = com.google.gson.Gson().fromJson("{\"pay_template\":1}", com.zaltabex.libbasecoreui.baseswitch.data.VipTemplateEntity::class.java)
        app.ads2.CustomDataStore.kv.encode("KEY_VIP_TEMPLATE", switch)
        app.continuation.PayTemplateRepository.fetchPayTemplate()
        // templateLoaded is checked right after the fetch, before the interceptor is asked about
        // the route.
        assertTrue(app.continuation.PayTemplateRepository.templateLoaded)

        var interrupted = false
        // Only onInterrupt sets the flag; a route that is let through calls the empty onContinue
        // and leaves it false.
        com.zaltabex.module_user.vip.VipInterceptor().process(com.alibaba.android.arouter.facade.Postcard("/usermodule/route/USER_OPEN_VIP_ACTIVITY", "usermodule"),
            object : com.alibaba.android.arouter.facade.callback.InterceptorCallback {
                override fun onContinue(postcard: com.alibaba.android.arouter.facade.Postcard?) {}
                override fun onInterrupt(exception: Throwable?) { interrupted = true }
            })
        assertTrue(interrupted)
        val page = Robolectric.buildActivity(com.zaltabex.module_user.vip.VipTemplateActivity::class.java).setup().get()
        until { page.goodsViewModel.productListFlow.value.isNotEmpty() }
        // single() fails unless the repository's replay cache holds exactly one result, and the
        // cast fails unless that result is a success.
        val template = page.goodsViewModel.repository.replayCache.single() as app.network.result.SuccessResult
        // templateType 1 matches the pay_template value of 1 stored above.
        assertEquals(1, template.data.templateType)
        assertEquals(3, page.goodsViewModel.productListFlow.value.size)
    }

    @Test
    fun templatePageRowOfPlansSelectsTheTappedPlan() {
        login(BackendStandIn.startShared(), "13900000504")
        val switch = com.google.gson.Gson().fromJson("{\"pay_template\":1}", com.zaltabex.libbasecoreui.baseswitch.data.VipTemplateEntity::class.java)
        app.ads2.CustomDataStore.kv.encode("KEY_VIP_TEMPLATE", switch)
        // The fetch is wrapped in runBlocking here because this test's body is not a coroutine.
        kotlinx.coroutines.runBlocking { app.continuation.PayTemplateRepository.fetchPayTemplate() }
        val ui = app.reading.support.StandInUser
        ui.showing(Robolectric.buildActivity(com.zaltabex.module_user.vip.VipTemplateActivity::class.java)) { page ->
            val root = page.window.decorView
            // Template 1 draws the plans in its goods row (GoodsRowBuilder); a tap picks the plan.
            ui.await(what = { ui.composeTexts(root) }) { "年度会员" in ui.composeTexts(root) }
            ui.tap(root, "年度会员")
            // The tap counts as working once the goods state's name becomes the tapped plan.
            ui.await(what = { page.goodsViewModel.goodsState.value?.goods_name }) { page.goodsViewModel.goodsState.value?.goods_name == "年度会员" }
        }
    }
}
