/*
 * Tries a guest login only when the pay switch is on. Any Exception from that step is logged and
 * swallowed. Flag reload, app initialization and the LauncherRefreshBlock handed to OooOo_2 still
 * run afterwards.
 */
package app.datasync

import Oooo0o0.OooOo_2
import com.blankj.utilcode.util.Utils
import callback.TokenLoginCallback
import com.blankj.utilcode.util.OooOOO0_2
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils
import config.RemoteFlagProvider
import kotlinx.coroutines.CoroutineScope
import app.account2.LoginRepository
import startup.AppInitializer

/**
 * 付费开关打开时刷新用户信息，然后重新初始化
 */
class UserInfoRefreshTask(
    private val scope: LauncherViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        try {
            // getPayStatus sits inside the try, so an exception it throws is logged rather than
            // propagated.
            if(!SwitchKeyUtils.getPayStatus()){
                OooOOO0_2.OooO00o("付费开关未打开---------------不进行刷新用户信息")
            }else{
                LoginRepository.loginAsGuest(TokenLoginCallback())
            }
        } catch (e: Exception) {
            OooOOO0_2.OooO0OO("通过本地token登录异常：" + e.toString())
        }

        RemoteFlagProvider.flags = RemoteFlagProvider.loadFlags()
        AppInitializer.initialize(Utils.getApp())

        // Runs last, after initialization has been called.
        OooOo_2.OooOo0O(LauncherRefreshBlock(scope))
    }
}
