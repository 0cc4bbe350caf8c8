package decoration

import android.view.View
import com.blankj.utilcode.util.o000OOo_2
import com.zaltabex.libbasecoreui.user.UserManager
import com.sy.module_permission_center_hmy.PrivacySettingActivity
import dialog2.PermissionTipDialog
import callback.CheckUnlockContinuation
import app.ui.lambda.AppHelpers

/**
 * Click on "delete account".
 *   - If the user may delete directly, the delete-account route is opened.
 *   - Users with a non-empty `login_list` first get a WeChat verification dialog.
 *   - Everyone else is told to contact support.
 */
class DeleteAccountClickAction(
    private val activity: PrivacySettingActivity,
) : (View) -> Unit {

    override fun invoke(it: View) {
        if (UserManager.getInstance().canDeleteDirectly()) {
            AppHelpers.navigateToRoute("/usermodule/route/USER_DELETE_ACCOUNT")
        } else {
            // userData and userInfo are dereferenced without checks, so both must be non-null
            // here.
            val loginList = UserManager.getInstance().userInfo.userInfo.login_list
            // A null list and an empty list both fall through to the support message.
            if (loginList != null && loginList.size > 0) {
                PermissionTipDialog(
                    activity,
                    "",
                    "因您正在注销微信登录账号信息，需要再次验证您的微信身份信息，验证成功后将清除微信登录账号数据",
                    "取消验证",
                    "微信验证",
                ).apply {
                    // The callback is set before show() so a choice in the dialog reaches
                    // CheckUnlockContinuation.
                    callback = CheckUnlockContinuation(activity, 3)
                    show()
                }
            } else {
                // Reached only when direct deletion is not allowed and no login entry exists.
                o000OOo_2.OooO00o("账号异常，请联系客服进行注销！", 0)
            }
        }
    }
}
