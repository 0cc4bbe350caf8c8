/*
 * Checks VipInfoCallback's decision to grant VIP. poll saves a signed-in user with the "before"
 * VIP, takes the view model's snapshot, then feeds one "after" answer to the callback; each test
 * reads payStatus and the user UserManager holds afterwards. Growth from free to paid counts as
 * success, while free to free or unchanged VIP does not.
 */
package app.account2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity
import com.zaltabex.libbasecoreui.user.UserManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The pay-result poll grants VIP only when the user info the server sends back shows more VIP than
 * the snapshot taken before paying. The "paid" user infos below are set by the tests alone.
 */
@RunWith(RobolectricTestRunner::class)
class VipInfoCallbackTest {
    private val owner = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
    }

    /**
     * vip is spliced into the JSON unquoted, so it must be a JSON object literal.
     */
    private fun bean(vip: String): UserInfoEntity.UserInfoBean =
        Gson().fromJson("{\"user_id\":5,\"phone\":\"13900000301\",\"vip_info\":$vip}", UserInfoEntity.UserInfoBean::class.java)

    /** Signs in with [before], starts a payment (snapshot), then lets one poll answer [after]. */
    private fun poll(before: String, after: String): LoginPayViewModel {
        MMKV.initialize(ApplicationProvider.getApplicationContext())
        val user = UserInfoEntity()
        user.setToken("t-vip")
        user.setUserInfo(bean(before))
        UserManager.saveUserInfo(user)
        val vm = LoginPayViewModel()
        // The snapshot is taken after the "before" user is saved, so it holds the VIP the payment
        // is measured against.
        vm.configState.enabled = true
        vm.configState.saveVipSnapshot()
        // vm.requestId ties this answer to the view model's current request.
        VipInfoCallback(vm, owner, vm.requestId, "t-vip").onSuccess(bean(after))
        return vm
    }

    @Test
    fun stillFreeAfterPayingGrantsNothing() {
        // Free before and after: no success and the user is still not VIP.
        val vm = poll("{\"vip_type\":0,\"status\":0,\"days\":0}", "{\"vip_type\":0,\"status\":0,\"days\":0}")
        assertNotEquals(QueryState.SUCCESS, vm.payStatus.value)
        assertFalse(UserManager.getInstance().isVip)
    }

    @Test
    fun sameVipAsBeforePayingIsNoSuccess() {
        // Identical VIP on both sides, e.g. 10 days before and after, is not counted as a
        // purchase, and the stored days stay 10.
        val vip = "{\"vip_type\":2,\"status\":1,\"days\":10,\"expire_date\":\"2027-01-01\"}"
        val vm = poll(vip, vip)
        assertNotEquals(QueryState.SUCCESS, vm.payStatus.value)
        assertEquals(10, UserManager.getInstance().userInfo.userInfo.vip_info.days)
    }

    @Test
    fun moreVipThanBeforeIsTheSuccess() {
        // From free (0 days) to type 3 with 366 days: the one case that sets SUCCESS and leaves
        // the stored user VIP.
        val vm = poll("{\"vip_type\":0,\"status\":0,\"days\":0}", "{\"vip_type\":3,\"status\":1,\"days\":366,\"expire_date\":\"2027-12-16\"}")
        assertEquals(QueryState.SUCCESS, vm.payStatus.value)
        assertTrue(UserManager.getInstance().isVip)
    }
}
