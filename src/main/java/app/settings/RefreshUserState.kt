/*
 * Rebuilds the settings screen state in viewModelScope from the user manager, the pay switch,
 * stored flags and app config, then emits it as one UserUiState on uiState.
 */
package app.settings

import androidx.lifecycle.viewModelScope
import app.ads2.CustomDataStore
import app.config.AppConfig
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils
import com.zaltabex.libbasecoreui.user.UserManager
import kotlinx.coroutines.launch

fun UserViewModel.refreshUserState() {
    viewModelScope.launch {
        val userManager = UserManager.getInstance()
        val payStatus = SwitchKeyUtils.getPayStatus()
        val isVip = userManager.isVip
        val isLogin = userManager.isLogin()
        val mmk = CustomDataStore.kv
        // The default of -1 makes the first run compare as a newer version.
        val lastAppVersionCode = mmk.decodeInt(lastAppVersionCodeKey, -1)
        val redDotClicked = mmk.decodeBool(redDotClickedKey, false)
        val appVersionCode = AppConfig.versionCode
        // When the version rises, for example from 12 to 13, the red dot shows, 13 is stored and
        // the clicked flag is reset. After that it stays visible until redDotClicked is set.
        val showRedDot = if (appVersionCode > lastAppVersionCode) {
            CustomDataStore.putInt(lastAppVersionCodeKey, appVersionCode)
            CustomDataStore.putBoolean(redDotClickedKey, false)
            true
        } else {
            !redDotClicked
        }
        val localAvatarKind = mmk.decodeString(localAvatarKindKey, "")
        // The default avatar is used when no avatar kind is stored, or when the user is logged out
        // and LOGIN_OUT is set.
        val defAvatar =
            localAvatarKind.isBlank() || (!UserManager.getInstance().isLogin && mmk.decodeBool("LOGIN_OUT", false))
        val headIconUrl = mmk.decodeString(localAvatarKindKey, "")
        val icp = AppConfig.token
        uiState.emit(
            UserUiState(
                payStatus,
                isVip,
                isLogin,
                showRedDot,
                defAvatar,
                headIconUrl,
                icp
            )
        )
    }
}
