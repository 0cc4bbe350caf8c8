/*
 * Shows the account page for both guests and logged-in users: user id, share id, VIP level and
 * days, phone and WeChat binding rows, password change, the tvInfoDownload storage-permission
 * request, logout and account deletion. onCreate inflates the binding, registers with EventBus,
 * builds an overlay animation helper, starts a token login when a token exists, and wires click
 * handlers and observers on the shared viewModel6. refreshAccountInfo and refreshUserInfo copy
 * UserManager state into the views; onResume and EventBus events run them again. The
 * changingWechat value and the awaitingPhoneBind flag gate the binding flows across clicks and
 * resumes, and onDestroy undoes the EventBus registration and clears the handler.
 */
package com.zaltabex.module_user.activity.userinfo

import app.ui.lambda.AppHelpers
import app.feedback.listener.TargetHandler
import adsdk.util.DebugUtils
import app.host.main.BaseThemeActivity2
import app.account2.LoginPayViewModel
import app.account2.LoginRepository
import app.account2.LoginUtils
import app.account2.UserInfoCallback
import app.ui.profile.AccountDeleteCallback
import app.ui.profile.ProfileObserver
import com.zaltabex.module_user.databinding.ActivityUserInfoBinding
import app.login.ui.TabletComposeContent
import app.pay3.DialogDismissListener
import app.feedback.permission.ActionFunction
import app.cache.LoadingDialog
import app.dialog.RemainingQuotaContinuation
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.ScaleAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.o000OOo_2
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils
import com.zaltabex.libbasecoreui.data.entity.eventbus.EventEntity
import com.zaltabex.libbasecoreui.user.UserManager
import com.dorvero.ph.R
import com.umeng.socialize.UMShareAPI
import kotlin.math.max
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import dialog.ActionClickListener
import prompt.AnimatedStampView
import prompt.LoadingAnimator
import prompt.StatusConfig
import ui.permission.PermissionHelper
import app.ads2.CustomDataStore

/**
 * ARouter registers this activity under this path string, so other screens open it by path, the
 * same way onClick opens the VIP, password, login and bind-phone screens.
 */
@Route(path = "/usermodule/route/USER_INFO_ACTIVITY")
class UserInfoActivity : BaseThemeActivity2(), View.OnClickListener {

    /**
     * Assigned in onCreate before any refresh method runs; calling refreshAccountInfo or
     * refreshUserInfo earlier throws UninitializedPropertyAccessException because the property is
     * lateinit.
     */
    lateinit var binding: ActivityUserInfoBinding
    lateinit var animationHelper: LoadingAnimator
    /**
     * Created together with the activity; createViewModel hands this same instance to the base
     * class, so the observers and click paths here share state with it.
     */
    val viewModel6: LoginPayViewModel = LoginPayViewModel()
    /**
     * Set when the bind-phone screen is opened. The next onResume clears it while logged in, then
     * reloads the user by token so a newly bound phone is shown.
     */
    var awaitingPhoneBind = false

    override fun createViewModel(): LoginPayViewModel {
        return viewModel6
    }

    /**
     * Refreshes only the phone and WeChat rows. It reads UserManager and
     * viewModel6.changingWechat, so it is safe to run on every resume without touching the VIP or
     * id fields.
     */
    fun refreshAccountInfo() {
        val userInfo = UserManager.getInstance().userInfo?.userInfo
        val hasPhone = UserManager.getInstance().isPhoneBound
        val hasWechat = LoginUtils.hasWeChatLogin(userInfo)
        val changingWechat = viewModel6.changingWechat.value == true
        binding.tvPhoneBinding.text = if (hasPhone) {
            // Keeps the first three characters and everything from index 7 on, and masks the part
            // between them. For example, 12345678901 becomes 123****8901 · 更换.
            userInfo!!.phone.substring(0, 3) + "****" + userInfo.phone.substring(7) + " · 更换"
        } else {
            getString(R.string.user_info_go_bind)
        }
        binding.tvWechatBinding.text = if (hasWechat) {
            getString(R.string.user_info_bound_change)
        } else {
            getString(R.string.user_info_go_bind)
        }
        // Both rows are disabled while a WeChat change is running. onClick also returns early in
        // that state, so a click that still arrives is dropped.
        binding.phoneBindingContainer.isEnabled = !changingWechat
        binding.wechatBindingContainer.isEnabled = !changingWechat
    }

    /**
     * Runs refreshAccountInfo first, then fills the id, VIP and share fields. A logged-out state
     * closes the page, and a logged-in user with null userInfo only gets the account rows updated.
     */
    fun refreshUserInfo() {
        refreshAccountInfo()
        if (UserManager.getInstance().isLoggedIn) {
            if (UserManager.getInstance().userInfo != null) {
                val userInfo = UserManager.getInstance().userInfo!!.userInfo
                binding.tvUserId.text = "" + userInfo.user_id
                binding.tvVipLevel.text = UserManager.getInstance().vipLevel
                binding.tvVipDay.text = UserManager.getInstance().vipDays
                // The pay switch decides together whether all four VIP views are shown, so they
                // are never partly visible.
                if (SwitchKeyUtils.getPayStatus()) {
                    binding.rlVipContainer.visibility = View.VISIBLE
                    binding.vipLevelContainer.visibility = View.VISIBLE
                    binding.vipCenterContainer.visibility = View.VISIBLE
                    binding.vipDayContainer.visibility = View.VISIBLE
                }else{
                    binding.rlVipContainer.visibility = View.GONE
                    binding.vipLevelContainer.visibility = View.GONE
                    binding.vipCenterContainer.visibility = View.GONE
                    binding.vipDayContainer.visibility = View.GONE
                }
                binding.tvShardId.text = userInfo.share_id
            }
        } else {
            // 未登录
            finish()
        }
    }
    /**
     * Delivered on the main thread because the handlers touch views. The three code checks are
     * separate ifs, not else branches, so each code is tested on its own.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(entity: EventEntity) {
        if (entity.code == 1003) {
            finish()
        }
        // Shows a success dialog and attaches a DialogDismissListener built with this activity and
        // 1, so the follow-up runs when the dialog closes.
        if (entity.code == 1006) {
            val successDialog = LoadingDialog(this, R.style.StyleBaseDialog)
            successDialog.iconRes = R.mipmap.user_icon_success_01
            successDialog.messageText = "注销成功"
            successDialog.show()
            successDialog.setOnDismissListener(DialogDismissListener(this,1))
        }
        if (entity.code == 1007) {
            refreshUserInfo()
        }
    }
    public override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the same result to UMShareAPI so that its flows started from this activity also
        // receive it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(view: View) {
        // Any click that DebugUtils.isRapidClick reports as rapid is dropped before the when runs.
        if (DebugUtils.isRapidClick()) {
            return
        }
        when (view.id) {
            R.id.tvOpenVip, R.id.vipCenterContainer -> AppHelpers.navigateToRoute("/usermodule/route/USER_OPEN_VIP_ACTIVITY")
            R.id.tvChangePassword -> AppHelpers.navigateToRoute("/usermodule/route/USER_FORGET_PASSWORD")
            // Guests are sent to login first. While a WeChat change is running, both rows are
            // ignored.
            R.id.phoneBindingContainer, R.id.wechatBindingContainer -> {
                if (!UserManager.getInstance().isLoggedIn) {
                    AppHelpers.navigateToRoute("/usermodule/route/USER_LOGIN")
                    return
                }
                if (viewModel6.changingWechat.value == true) {
                    return
                }
                if (view.id == R.id.phoneBindingContainer) {
                    awaitingPhoneBind = true
                    // Passes type 2 when a phone is already bound and 1 otherwise, so the bind
                    // screen receives which of the two cases applies.
                    ARouter.getInstance().build("/usermodule/route/USER_BIND_PHONE_ACTIVITY")
                        .withInt("type", if (UserManager.getInstance().isPhoneBound) 2 else 1)
                        .navigation()
                    return
                }
                // A user who already has WeChat login goes through the change flow: it is ignored
                // while viewModel6 is requesting, it needs a bound phone, and it asks for
                // confirmation before authorising.
                if (LoginUtils.hasWeChatLogin(UserManager.getInstance().userInfo!!.userInfo)) {
                    if (viewModel6.isRequesting) {
                        return
                    }
                    if (!UserManager.getInstance().isPhoneBound) {
                        // Without a bound phone, the WeChat change stops here with a message
                        // through o000OOo_2.OooO00o.
                        o000OOo_2.OooO00o("请先绑定手机号，再更换微信", 0)
                        return
                    }
                    viewModel6.showConfirmDialog(
                        this,
                        "更换微信",
                        "请先在微信切换到要绑定的新账号，再回来完成授权。",
                        "授权成功后，你可以确认是否更换。",
                        "开始授权",
                        androidx.constraintlayout.motion.widget.OooO00o_2(viewModel6, this, 22)
                    )
                    return
                }
                // Without WeChat login yet, authorisation starts directly with false and no
                // confirmation dialog.
                viewModel6.startWechatAuth(this, false)
            }
            R.id.tvInfoDownload -> {
                PermissionHelper.requestStoragePermission(
                    this,
                    "用于实现文件保存到手机上，需要访问您的存储权限，如若拒绝，将无法使用上述功能。",
                    "存储权限：该功能需要存储权限才可以正常运行，用于读取存储空间内的媒体内容，诸如照片，音乐，视频等。",
                    "tvInfoDownload",
                    "请先申请必要权限!",
                    ActionFunction(this, 21)
                )
            }
            R.id.btnLoginOut -> {
                // The loading message appears at once, and the ViewActionRunnable posted on the
                // logout button runs 1000 ms later.
                viewModel6.showLoadingMessage("正在退出登录...")
                binding.btnLoginOut.postDelayed(androidx.compose.material.ripple.ViewActionRunnable(this, 18), 1000)
            }
            R.id.btnDeleteUser -> {
                // Guests get no deletion dialog. The dialog's listener is an AccountDeleteCallback
                // bound to this activity.
                if (!UserManager.getInstance().isLoggedIn) {
                    return
                }
                val registerSuccessDialog = RemainingQuotaContinuation(this, R.style.StyleBaseDialog)
                registerSuccessDialog.title = ""
                registerSuccessDialog.message = ""
                registerSuccessDialog.positiveText = ""
                registerSuccessDialog.negativeText = ""
                registerSuccessDialog.listener = AccountDeleteCallback(this)
                registerSuccessDialog.show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The adapt_user_profile_page resource lets the page rotate freely; otherwise it is locked
        // to portrait. The value is written only when it differs from the current one, and before
        // super.onCreate.
        val requestOrientation = if (resources.getBoolean(R.bool.adapt_user_profile_page)) {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        if (requestedOrientation != requestOrientation) {
            requestedOrientation = requestOrientation
        }
        super.onCreate(savedInstanceState)
        binding = ActivityUserInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Paired with the unregister in onDestroy, so event() stops being called once the activity
        // is gone.
        EventBus.getDefault().register(this)
        binding.ivClose.setOnClickListener(ActionClickListener(this, 1))

        // 初始化动画管理器：挂到内容根布局上，并准备进出场动画
        val overlayConfig = StatusConfig.create()
        // Builds the overlay helper: it attaches to android.R.id.content, gets a stamp view that
        // points back to it, and receives four animations plus the input method manager.
        val overlayHelper = LoadingAnimator()
        overlayHelper.container = window.decorView.findViewById<ViewGroup>(android.R.id.content)
        val overlayView = AnimatedStampView(this)
        overlayView.frames = emptyArray()
        overlayView.density = overlayView.resources.displayMetrics.density
        overlayView.config = overlayConfig
        overlayView.helper = overlayHelper
        overlayHelper.stampView = overlayView
        val widthPixels = resources.displayMetrics.widthPixels
        val heightPixels = resources.displayMetrics.heightPixels
        val enterAnimation = AnimationSet(true)
        overlayHelper.pendingSet = enterAnimation
        // The pivot is the horizontal centre at 45% of the screen height. On a 1080 x 2400 screen
        // that is (540, 1080).
        val pivotX = widthPixels * 0.5f
        val screenHeight = heightPixels.toFloat()
        val pivotY = screenHeight * 0.45f
        // The entry animation shrinks from twice the size to normal size while fading in, over 300
        // ms, and slows down toward the end.
        enterAnimation.addAnimation(ScaleAnimation(2.0f, 1.0f, 2.0f, 1.0f, pivotX, pivotY))
        enterAnimation.addAnimation(AlphaAnimation(0.0f, 1.0f))
        enterAnimation.duration = 300L
        enterAnimation.fillAfter = false
        enterAnimation.interpolator = DecelerateInterpolator()
        val exitAnimation = AnimationSet(true)
        overlayHelper.exitAnimation = exitAnimation
        // The exit animation mirrors the entry: it grows to twice the size while fading out, with
        // an accelerating interpolator.
        val exitScale = ScaleAnimation(1.0f, 2.0f, 1.0f, 2.0f, pivotX, pivotY)
        val exitAlpha: Animation = AlphaAnimation(1.0f, 0.0f)
        exitAlpha.duration = 200L
        exitAnimation.addAnimation(exitScale)
        exitAnimation.addAnimation(exitAlpha)
        exitAnimation.duration = 300L
        exitAnimation.fillAfter = false
        exitAnimation.interpolator = AccelerateInterpolator()
        // The fade-in scale goes from 1 to 1, so only the alpha changes visibly; its pivot sits at
        // half the height.
        val fadeInAlpha = AlphaAnimation(0.0f, 1.0f)
        val fadeInScale = ScaleAnimation(1.0f, 1.0f, 1.0f, 1.0f, pivotX, screenHeight * 0.5f)
        val fadeInAnimation = AnimationSet(true)
        overlayHelper.fadeInAnimation = fadeInAnimation
        fadeInAnimation.addAnimation(fadeInAlpha)
        fadeInAnimation.addAnimation(fadeInScale)
        fadeInAnimation.duration = 300L
        fadeInAnimation.fillAfter = false
        // The fade-out is a plain 300 ms alpha change with no scale.
        val fadeOutAnimation = AlphaAnimation(1.0f, 0.0f)
        overlayHelper.fadeOutAnimation = fadeOutAnimation
        fadeOutAnimation.duration = 300L
        fadeOutAnimation.fillAfter = false
        overlayHelper.inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        Handler()
        animationHelper = overlayHelper

        // A logged-in user with a stored token is logged in again by token, and UserInfoCallback
        // reports back to viewModel6. refreshUserInfo runs directly only when the token is empty.
        val isLoggedIn = UserManager.getInstance().isLoggedIn
        if (isLoggedIn) {
            binding.btnLoginOut.visibility = View.VISIBLE
            binding.btnDeleteUser.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(UserManager.getInstance().userInfo!!.getToken())) {
                val token = UserManager.getInstance().userInfo!!.getToken()
                LoginRepository.loginByToken(this, token, UserInfoCallback(viewModel6))
            } else {
                refreshUserInfo()
            }
        } else {
            // Guests see an empty id, LoginRepository.shareId, a guest label and zero days.
            binding.tvUserId.text = ""
            binding.tvShardId.text = LoginRepository.shareId
            binding.tvVipLevel.text = "游客用户"
            binding.tvVipDay.text = "0天"
        }
        // The delete button stays hidden unless the stored LOGIN_OUT flag is true. This overrides
        // the VISIBLE set above for logged-in users.
        if (!CustomDataStore.kv.decodeBool("LOGIN_OUT", false)) {
            binding.btnDeleteUser.visibility = View.GONE
        }
        // These eight views go to onClick. ivClose uses its own ActionClickListener set earlier.
        binding.tvOpenVip.setOnClickListener(this)
        binding.vipCenterContainer.setOnClickListener(this)
        binding.btnLoginOut.setOnClickListener(this)
        binding.btnDeleteUser.setOnClickListener(this)
        binding.tvInfoDownload.setOnClickListener(this)
        binding.tvChangePassword.setOnClickListener(this)
        binding.phoneBindingContainer.setOnClickListener(this)
        binding.wechatBindingContainer.setOnClickListener(this)
        // Each ProfileObserver gets a different number, which selects what it does with
        // userInfoData, changingWechat and, further down, payStateLive.
        viewModel6.userInfoData.observe(this, ProfileObserver(this,0))
        viewModel6.changingWechat.observe(this, ProfileObserver(this,1))

        // 平板适配：在屏幕适配配置开启时，把独立布局层传入 Compose。
        if (resources.getBoolean(R.bool.adapt_user_profile_page)) {
            // The three sections are handed to Compose only when all of them exist in the inflated
            // layout; otherwise the plain binding layout stays in place.
            val tabletAccount = binding.root.findViewById<LinearLayout>(R.id.tabletProfileAccount)
            val tabletSecurity = binding.root.findViewById<LinearLayout>(R.id.tabletProfileSecurity)
            val tabletActions = binding.root.findViewById<LinearLayout>(R.id.tabletProfileActions)
            if (tabletAccount != null && tabletSecurity != null && tabletActions != null) {
                // Each section is detached from its parent and given match-parent width and
                // wrap-content height. A View that still has a parent cannot be added to another
                // container.
                listOf(tabletAccount, tabletSecurity, tabletActions).forEach { tabletSection ->
                    (tabletSection.parent as? ViewGroup)?.removeView(tabletSection)
                    tabletSection.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }

                val density = resources.displayMetrics.density
                binding.tvUserId.setTextIsSelectable(true)
                // Corners are 12 dp converted to pixels, so at density 3.0 the radius is 36 px.
                binding.btnLoginOut.background =
                    GradientDrawable().apply {
                        cornerRadius = 12 * density
                        setColor(Color.rgb(54, 127, 250))
                    }
                binding.btnDeleteUser.background =
                    GradientDrawable().apply {
                        cornerRadius = 12 * density
                        setColor(Color.TRANSPARENT)
                        // The stroke width is at least 1 px. Density 0.75 truncates to 0 and is
                        // raised to 1, and density 2.625 gives 2.
                        setStroke(max(1, density.toInt()), Color.argb(100, 216, 67, 67))
                    }
                binding.btnDeleteUser.setTextColor(Color.rgb(216, 67, 67))

                enableEdgeToEdge()
                // setContent replaces the content view set from binding.root, so on this path the
                // screen is the Compose tree built from the sections and the binding.
                setContent {
                    TabletComposeContent(
                        this,
                        tabletAccount,
                        tabletSecurity,
                        tabletActions,
                        binding
                    ).compose()
                }
            }
        }
        // Registered after the tablet branch, so payStateLive is observed in both layouts.
        viewModel6.payStateLive.observe(this, ProfileObserver(this,2))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registration made in onCreate.
        EventBus.getDefault().unregister(this)
        // Removes every pending callback and message on the handler, so nothing posted to it runs
        // after the activity is destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Runs on every return to the page, so binding changes made on other screens show up without
     * recreating the activity.
     */
    override fun onResume() {
        super.onResume()
        refreshAccountInfo()
        // The flag is cleared before the token login starts, so one visit to the bind screen
        // triggers only one reload.
        if (awaitingPhoneBind && UserManager.getInstance().isLoggedIn) {
            awaitingPhoneBind = false
            val token = UserManager.getInstance().userInfo!!.getToken()
            LoginRepository.loginByToken(this, token, UserInfoCallback(viewModel6))
        }
        //支付是否开启
        if (!SwitchKeyUtils.getPayStatus()) {
            // Repeats the pay-switch check on each resume so that a changed switch is reflected
            // even when refreshUserInfo does not run.
            binding.vipDayContainer.visibility = View.GONE
            binding.vipLevelContainer.visibility = View.GONE
            binding.rlVipContainer.visibility = View.GONE
            binding.vipCenterContainer.visibility = View.GONE
        } else {
            binding.vipDayContainer.visibility = View.VISIBLE
            binding.vipLevelContainer.visibility = View.VISIBLE
            binding.rlVipContainer.visibility = View.VISIBLE
            binding.vipCenterContainer.visibility = View.VISIBLE
        }
    }
    @JvmField
    var tipText = "您的个人信息已经保存在手机存储里。"
    @JvmField
    val handler = TargetHandler(this, 9)

    /**
     * Shows the guest values again after logout, as onCreate does for a logged-out user.
     */
    fun resetUserInfo() {
        // Only these four texts are reset; button visibility, the binding rows and the VIP
        // containers keep their current state.
        binding.tvUserId.text = ""
        binding.tvShardId.text = LoginRepository.shareId
        binding.tvVipLevel.text = "游客用户"
        binding.tvVipDay.text = "0天"
    }

    companion object {
        /** Placeholder the Java helpers read before calling into this activity. */
        const val DEFAULT_FLAG2 = 0
    }

}
