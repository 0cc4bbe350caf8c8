/*
 * Acts on a tap in one of the settings lists of PrivacySettingActivity, choosing the action first
 * by the section type given at construction and then by the row position. Type 0 opens agreement
 * pages in PrivacyWebActivity. Type 1 shows a permission tip dialog or routes to the
 * permission-manager and personal-ad-manager screens. Any other type handles account rows, sending
 * users who are not logged in to the login route instead. The class implements the (binding,
 * String, Int) function type, so an instance can be passed wherever such an item callback is
 * expected.
 */
package decoration

import android.view.WindowManager
import com.zaltabex.libbasecoreui.ui.PrivacyWebActivity
import com.zaltabex.libbasecoreui.user.UserManager
import com.sy.module_permission_center_hmy.PrivacySettingActivity
import com.sy.module_permission_center_hmy.databinding.ModulePermissionItemSettingBinding
import dialog2.PermissionTipDialog
import app.config.AgreementType
import app.config.AppConfig
import app.ui.lambda.AppHelpers
import app.util.PlatformUtils

class SettingItemClickHandler(
    val activity: PrivacySettingActivity,
    val type: Int // 根据类型处理不同的项点击
) : (ModulePermissionItemSettingBinding, String, Int) -> Unit {

    /**
     * Passes the binding, item text and position on to handleItemClick unchanged.
     */
    override fun invoke(binding: ModulePermissionItemSettingBinding, itemData: String, position: Int) {
        handleItemClick(binding, itemData, position)
    }

    fun handleItemClick(binding: ModulePermissionItemSettingBinding, itemData: String, position: Int) {
        // Positions are row indices within the section, and positions without a case do nothing;
        // for account rows the login state is checked on every tap, before the position.
        when (type) {
            0 -> {
                // 根据位置处理不同的隐私设置项
                when (position) {
                    0 -> PrivacyWebActivity.start(activity, AgreementType.PRIVACY) // 隐私政策
                    1 -> PrivacyWebActivity.start(activity, AgreementType.USER_PROTOCOL) // 用户协议
                    2 -> {
                        val channelName = AppConfig.channelName
                        PrivacyWebActivity.start(activity, AgreementType.SUBSCRIBE_PROTOCOL)
                    } // 订阅协议
                    3 -> PrivacyWebActivity.start(activity, AgreementType.SUBSCRIBE_PROTOCOL)
                }
            }
            1 -> {
                // 根据位置处理不同的常规设置项
                when (position) {
                    0 -> {
                        // Uses the shared base dialog style; the dialog's button actions go to
                        // PermissionDialogListener.
                        val dialog = PermissionTipDialog(activity, com.dorvero.ph.R.style.StyleBaseDialog)
                        dialog.callback = PermissionDialogListener
                        dialog.show()
                    }
                    1 -> AppHelpers.navigateToRoute("/PermissionCenter/route/PERMISSION_MANAGER_ACTIVITY") // 应用权限设置
                    2 -> AppHelpers.navigateToRoute("/PermissionCenter/route/PERSONAL_AD_MANAGER_ACTIVITY") // 个人广告设置
                }
            }
            else -> {
                // 处理账号设置
                if (!UserManager.getInstance().isLogin()) {
                    // 如果用户未登录，跳转到登录页面
                    AppHelpers.navigateToRoute("/usermodule/route/USER_LOGIN")
                } else {
                    // 根据位置处理不同的账号设置项
                    when (position) {
                        0 -> AppHelpers.navigateToRoute("/usermodule/route/USER_INFO_ACTIVITY") // 用户信息设置
                        1 -> {
                            // 注销账号确认弹框
                            val dialog = PermissionTipDialog(
                                activity,
                                "\u6ce8\u9500\u8d26\u53f7\u544a\u77e5",
                                "\u4e3a\u4e86\u4fdd\u969c\u60a8\u7684\u8d26\u53f7\u5b89\u5168\uff0c\u8bf7\u9605\u8bfb\u8d26\u53f7\u6ce8\u9500\u7684\u5f71\u54cd\uff1a\n\n1.\u8d26\u53f7\u6ce8\u9500\u4e0d\u662f\u9000\u51fa\u767b\u9646\uff0c\u6ce8\u9500\u540e\u4e0d\u53ef\u6062\u590d\n\n2.\u5f53\u60a8\u9009\u62e9\u6ce8\u9500\u8d26\u53f7\u65f6\uff0c\u60a8\u7684\u6240\u6709\u79c1\u6709\u6570  \u636e\u5305\u62ec\u4f1a\u5458\u6743\u76ca\u3001\u5c06\u4e0d\u53ef\u6062\u590d\n\n3.\u56e0\u60a8\u6ce8\u9500\u8d26\u53f7\u9020\u6210\u7684\u4f1a\u5458\u6743\u76ca\u635f\u5931\uff0c\u7531\u7528\u6237\u4e2a\u4eba\u627f\u62c5\u3002",
                                "\u53d6\u6d88\u6ce8\u9500",
                                "\u786e\u8ba4\u6ce8\u9500"
                            )
                            // What happens when the deletion is confirmed is handled by
                            // DeleteAccountClickAction, which receives the activity.
                            dialog.callback = DeleteAccountClickAction(activity)
                            dialog.show()
                            // 330 dp is converted to pixels, so the dialog keeps the same physical
                            // width across screen densities.
                            val width = PlatformUtils.dpToPx(330.0f)
                            // 固定弹框宽度，高度自适应
                            dialog.window?.attributes?.let { attributes ->
                                attributes.width = width
                                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
                                // The changed attributes are assigned back so the window applies
                                // the new size.
                                dialog.window?.attributes = attributes
                            }
                        }
                    }
                }
            }
        }
    }
}
