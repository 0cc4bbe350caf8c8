/*
 * Maps an integer action to a settings-screen navigation, so each action can be passed around as a
 * plain () -> Unit. Routes go through AppHelpers or ARouter. Actions 2 and 3 cast the fragment to
 * UpdateNoticeFragment and the fallback casts it to TabletWebPageFragment, so pairing an action
 * with the other fragment type throws ClassCastException.
 */
package ui.mine

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.ads2.CustomDataStore
import app.settings.DialogActionListener
import app.settings.UserStateUpdater
import app.ui.lambda.AppHelpers
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.libbasecoreui.ui.LocalAboutUsActivity
import com.zaltabex.libbasecoreui.user.UserManager
import com.zaltabex.module_user.ui.helpcenter.HelpCenterActivity
import dialog.CommonTipsDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs one settings action of [UpdateNoticeFragment] (0..5) or, for any other [action],
 * the back action of [TabletWebPageFragment].
 */
class SettingsRouter(
    private val fragment: Fragment,
    private val action: Int,
) : () -> Unit {
    override fun invoke() {
        when (action) {
            // toUserInfoContainer
            0 -> {
                // The login route is taken only when nobody is logged in and the LOGIN_OUT flag is
                // set. A logged-out user whose flag is false still goes to the user info route.
                if (!UserManager.getInstance().isLoggedIn() && CustomDataStore.kv.decodeBool("LOGIN_OUT", false)) {
                    AppHelpers.navigateToRoute("/usermodule/route/USER_LOGIN")
                } else {
                    AppHelpers.navigateToRoute("/usermodule/route/USER_INFO_ACTIVITY")
                }
            }

            // toVipContainer
            1 -> {
                ARouter.getInstance().build("/usermodule/route/USER_OPEN_VIP_ACTIVITY").navigation()
            }

            // toUserFeedBack
            2 -> {
                val f = fragment as UpdateNoticeFragment
                val viewModel = f.userViewModel
                // UserStateUpdater is launched in the view model's scope and not awaited, so the
                // help page opens at once and the update may finish afterwards.
                @Suppress("UNCHECKED_CAST")
                viewModel.viewModelScope.launch(block = UserStateUpdater(viewModel, null) as suspend CoroutineScope.() -> Unit)
                HelpCenterActivity.openHelpPage(f.requireContext())
            }

            // toClearCache
            3 -> {
                val f = fragment as UpdateNoticeFragment
                // Any dialog still held is dismissed before a new one replaces it in f.dialog, so
                // only one tips dialog stays open.
                f.dialog?.dismiss()
                val dialog = CommonTipsDialog(f.requireContext())
                f.dialog = dialog
                dialog.cancelListener = DialogActionListener(f, 0)
                dialog.confirmListener = DialogActionListener(f, 1)
                dialog.show()
            }

            // toAllAgreement
            4 -> {
                ARouter.getInstance().build("/PermissionCenter/route/PRIVACY_SETTING_ACTIVITY").navigation()
            }

            // toAboutUs
            5 -> {
                val ctx = fragment.requireContext()
                ctx.startActivity(Intent(ctx, LocalAboutUsActivity::class.java))
            }

            // navigateBack
            else -> {
                val f = fragment as TabletWebPageFragment
                val wv = f.webView
                // A missing web view or an empty back history finishes the hosting activity
                // instead.
                if (wv != null && wv.canGoBack()) {
                    wv.goBack()
                } else {
                    f.requireActivity().finish()
                }
            }
        }
    }
}
