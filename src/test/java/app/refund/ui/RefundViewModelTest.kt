/*
 * Covers the refund flow end to end. The first test logs in over HTTP with AppApi, hands the user
 * to UserManager, drives RefundViewModel to commit a reason with one picture, then reads the
 * user's refunds back through V1ApiClient and downloads the stored picture. The second renders
 * RefundActivity with native graphics and scans the drawn window for the picked picture's red
 * pixels. until keeps the main looper moving while it waits.
 */
package app.refund.ui

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.test.core.app.ApplicationProvider
import app.config.AppConfig
import app.reading.support.StandInUser
import backend.BackendStandIn
import com.tencent.mmkv.MMKV
import com.zaltabex.lib_net.common.RetrofitUtils
import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity
import com.zaltabex.libbasecoreui.user.UserManager
import com.zaltabex.module_user.network.model.NetworkUserResponse
import com.zaltabex.module_user.network.model.refund.NetworkRefund
import com.zaltabex.module_user.network.retrofit.V1ApiClient
import com.zaltabex.module_user.ui.refund.RefundActivity
import app.network.api.AppApi
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The refund form uploads its picture to the object storage, then sends the user's reason with the picture's URL to the
 * stand-in, and the refund list the help centre reads shows it for that user; the form draws each picked picture.
 */
@RunWith(RobolectricTestRunner::class)
class RefundViewModelTest {
    /**
     * until returns quietly after 10 seconds; the checks that follow are what fail when the
     * condition never came true.
     */
    private fun until(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!what() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun submittedReasonAndPictureAreListedForTheUser() {
        val app: Application = ApplicationProvider.getApplicationContext()
        MMKV.initialize(app)
        val server = BackendStandIn.startShared()
        RetrofitUtils.init(app, "api-host.example", null)
        AppConfig.privacyUrl = "api-host.example/"
        val api = RetrofitUtils.getRetrofitBuilder("").build().create(AppApi::class.java)
        val json = "application/json; charset=UTF-8".toMediaType()
        var user: UserInfoEntity? = null
        // sendCode and login block on blockingFirst, so they run on their own thread while the
        // test thread idles the main looper; login uses the code BackendStandIn recorded for that
        // phone.
        Thread {
            api.sendCode("{\"phone\":\"13900000601\"}".toRequestBody(json)).blockingFirst()
            user = api.login("{\"phone\":\"13900000601\",\"code\":\"${server.lastSmsCode("13900000601")}\"}".toRequestBody(json)).blockingFirst()
        }.start()
        until { user != null }
        UserManager.saveUserInfo(user)

        val vm = RefundViewModel(app)
        vm.setQuestionDetail("重复购买了年度会员")
        // The picture is five raw bytes, not a real image; the last assertion downloads it and
        // compares the same five bytes.
        val picture = java.io.File(app.cacheDir, "order.png").apply { writeBytes(byteArrayOf(1, 2, 3, 4, 5)) }
        vm.photoList.value = listOf(picture.path)
        // commitRefund is called only once reasonText has picked up the detail set above.
        until { vm.reasonText.value.isNotEmpty() }
        vm.commitRefund()
        var listed: List<com.zaltabex.module_user.network.model.refund.RefundData> = emptyList()
        until {
            listed = (runBlocking {
                // suspendCoroutineUninterceptedOrReturn hands the continuation to getUserRefund,
                // so its callback result is awaited inside runBlocking; the list is fetched again
                // until it is not empty.
                suspendCoroutineUninterceptedOrReturn<NetworkUserResponse<NetworkRefund>> { V1ApiClient.getUserRefund(user!!.token, it) }
            }.data as NetworkRefund).dataList
            listed.isNotEmpty()
        }

        assertEquals(listOf("重复购买了年度会员"), listed.map { it.refundReason })
        assertEquals(user!!.userInfo.user_id, listed.single().userId)
        // paymentVoucher holds the picture's URL from the listing; a plain OkHttpClient fetch
        // checks that the stored object has the uploaded bytes.
        val served = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(listed.single().paymentVoucher.single()).build()).execute()
        assertEquals(listOf<Byte>(1, 2, 3, 4, 5), served.body!!.bytes().toList())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h800dp") // the picture row on screen
    fun formDrawsThePickedPicture() {
        StandInUser.signIn("13900000602")
        val app: Application = ApplicationProvider.getApplicationContext()
        val picture = java.io.File(app.cacheDir, "red.png")
        // A 60×60 PNG filled with pure red, the colour the scan below looks for.
        picture.outputStream().use { Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        StandInUser.showing(Robolectric.buildActivity(RefundActivity::class.java)) { form ->
            form.viewModel.photoList.value = listOf(picture.path)
            val root = form.window.decorView
            // On each poll the window is drawn into a bitmap of its own size, and every fourth
            // pixel in each direction is checked.
            val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            StandInUser.await(what = { "no red pixel drawn" }) {
                root.draw(Canvas(shot))
                (0 until shot.height step 4).any { y -> (0 until shot.width step 4).any { x -> shot.getPixel(x, y) == Color.RED } }
            }
        }
    }
}
