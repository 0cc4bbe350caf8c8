/*
 * Decides whether each ad placement may be shown and, when it may, hands the request to the load
 * methods of AdSwitchManger, keeping all gating state in this one process-wide object. Callers
 * install the backend mode config with setModeConfig, and the show, click, pay and incentive paths
 * read it from then on. Time-gated placements go through checkTimeCanShowAd, which compares the
 * current time with a timestamp that MmkvUtils stores under a key for each placement. Function
 * points 1 to 5 count presses in memory and go through checkClickCanShowAd, and showAd then picks
 * an insert, full-screen or reward ad by the configured ad_type. payEvent and incentiveModeEvent
 * send a gated feature press to normal use, a VIP purchase or a reward video through
 * IPayEventCallback, and the run* methods finish a check whose answer arrives as canShow.
 */
package com.sy.module_ad_switch_manager

import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.annotation.IntRange
import androidx.fragment.app.FragmentActivity
import app.util.PlatformUtils
import ads.AdErrorType
import ads.AdListener
import ads.AdListenerAdapter
import ads.AdRewardListener
import ads.AdSplashListener
import ads.IncentiveModeType
import ads.GravityEngineAdConfig
import com.blankj.utilcode.util.OooOOO0_2
import com.zaltabex.libbasecoreui.data.entity.ad.AdModeConfig
import com.sy.module_ad_switch_manager.dialog.IncentiveModeTipDialog
import com.sy.module_ad_switch_manager.dialog.PopupConfigDialog
import com.sy.module_ad_switch_manager.listener.IPayEventCallback
import com.sy.module_ad_switch_manager.listener.OnPopupClickButtonListener
import com.sy.module_ad_switch_manager.utils.MmkvUtils
import com.sy.module_ad_switch_manager.AdSwitchMangerKt.toast
import java.util.Calendar

/**
 * As a Kotlin object, the config, counters and flags below are single fields shared by every
 * caller in the process, with no locking around them.
 */
object AdShowHelper {


    /**
     * Null until setModeConfig runs. Each gate treats null differently: time gates fall back to
     * defaultTimeInterval, click gates refuse, and the pay and incentive paths go on to normal
     * use.
     */
    private var adModeConfig: AdModeConfig? = null

    @JvmStatic
    fun getAdModeConfig(): AdModeConfig? = adModeConfig
    private const val TAG = "AdShowHelper"

    /**
     * MmkvUtils keys that hold the epoch-millis time each placement was last shown. A
     * caller-supplied timeKey replaces the default, so that caller gets its own separate interval
     * clock.
     */
    private const val KEY_V3_SPLASH_SHOWED = "key_v3_splash_showed"
    private const val KEY_V3_INSERT_SHOWED = "key_v3_insert_showed"
    private const val KEY_V3_INFORMATION_SHOWED = "key_v3_information_showed"
    private const val KEY_V3_FULL_SHOWED = "key_v3_full_showed"
    private const val KEY_V3_BANNER_SHOWED = "key_v3_banner_showed"
    private const val KEY_V3_REWARD_SHOWED = "key_v3_reward_showed"

    /**
     * Default click tags, used only by the deprecated adEvent as the tag that is passed on to
     * showAd.
     */
    private const val CLICK_EVENT1 = "click_model_function1"
    private const val CLICK_EVENT2 = "click_model_function2"
    private const val CLICK_EVENT3 = "click_model_function3"
    private const val CLICK_EVENT4 = "click_model_function4"
    private const val CLICK_EVENT5 = "click_model_function5"



    /**
     * Press counters for each function, kept in memory only, so they start again at zero in a new
     * process. Each one is raised before its check and set back to zero only when an ad is shown.
     */
    private var clickCount1 = 0
    private var clickCount2 = 0
    private var clickCount3 = 0
    private var clickCount4 = 0
    private var clickCount5 = 0


    /**
     * Interval in seconds (3 * 60 = 180) used when a placement has no sub-config.
     */
    const val defaultTimeInterval = 3 * 60

    /**
     * Computed once, on first read, from whatever config is present at that moment. A later
     * setModeConfig does not change it. An unknown or null type gives an empty string. Only log
     * text uses it.
     */
    val modelTypeName: String by lazy {
        modelTypeName()
    }

    /**
     * Set to false only in the reward callback of the incentive dialog's video, and nothing in
     * this object sets it back to true.
     */
    private var incentiveModeFirstClick = true //点击开关，true 首点激励模式开启，不统计次数，false 关闭，统计次数
    /**
     * Counts gated presses since the last granted reward. It is compared with incentiveFreeTimes
     * and set back to 0 only in onAdReward.
     */
    private var incentiveCount = 0

    @JvmStatic
    fun setModeConfig(modeConfig: AdModeConfig?) {
        // Replacing the config also replaces the SubConfig objects whose first_click flag
        // checkClickCanShowAd clears, so first-click values come fresh from the new object.
        adModeConfig = modeConfig
        OooOOO0_2.OooO00o("setModeConfig: 广告模式参数--->${modeConfig}")
    }

    /**
     * Maps the config type 0, 1 or 2 to a display name. It is only reached through the lazy
     * modelTypeName.
     */
    private fun modelTypeName(): String {
        return when (adModeConfig?.type) {
            0 -> "安全模式"
            1 -> "常规模式"
            2 -> "暴击模式"
            else -> ""
        }
    }


    /**
     * 付费模式
     * 1，总开关，对应付费模块总开关，总开关开启后即启用付费模块逻辑
     * 2，是否付费用户，付费用户不再展示取消/去付费弹窗
     * 3，付费模式对应模块内部开关
     * 4，付费模式对应模块内部的弹窗确认开关，开启后弹出提示框进行交互，不开启直接进入付费模式
     */
    @Deprecated("")
    @JvmStatic
    fun payEvent(
        payAppSwitch: Boolean,
        isVip: Boolean,
        activity: FragmentActivity,
        rewardVideoAdCallback: AdRewardListener?,
        eventCallback: IPayEventCallback
    ) {
        // Falls back to an empty reward id when AdSwitchManger has no ad config, and uses the
        // current epoch millis as the tag, then delegates to the full overload.
        val rewardVideoId = AdSwitchManger.adConfig?.rewardVideoId ?: ""
        val timeStamp = System.currentTimeMillis().toString()
        payEvent(
            payAppSwitch,
            isVip,
            activity,
            rewardVideoAdCallback,
            rewardVideoId,
            timeStamp,
            eventCallback
        )
    }

    /**
     * Decides what a press on a paid feature does. The checks run in order: VIP, the master pay
     * switch, the presence of pay_model, pay_switch, then dialog_switch, and each of the first
     * four ends in onNormalExecute when it passes. Example: a non-VIP user with payAppSwitch true,
     * pay_switch 1 and dialog_switch 0 goes straight to onGotoBuyVip with no dialog.
     */
    @JvmStatic
    fun payEvent(
        payAppSwitch: Boolean,
        isVip: Boolean,
        activity: FragmentActivity,
        adCallback: AdRewardListener?,
        rewardId: String = AdSwitchManger.adConfig?.rewardVideoId ?: "",
        tag: String = System.currentTimeMillis().toString(),
        eventCallback: IPayEventCallback
    ) {

        if (isVip) {
            OooOOO0_2.OooO00o("payEvent: VIP正常使用")
            eventCallback.onNormalExecute()
            return
        }
        if (!payAppSwitch) {
            OooOOO0_2.OooO00o("payEvent: 付费总开关关闭，正常使用")
            eventCallback.onNormalExecute()
            return
        }

        val payModeConfig = adModeConfig?.pay_model
        payModeConfig?.let { config ->
            if (config.pay_switch == 1) {
                if (config.dialog_switch == 1) {
                    // Every button dismisses the dialog first and then acts on the choice.
                    val dialog = PopupConfigDialog(activity)
                    dialog.setOnPopupClickButtonListener(object : OnPopupClickButtonListener {
                        override fun onCancelClick() {
                            dialog.dismiss()
                            eventCallback.onCloseDialog()
                        }

                        override fun onAdClick() {

                            dialog.dismiss()
                            // The watch option loads the reward video with the caller's adCallback
                            // as is. eventCallback is not told, so unlocking the feature after the
                            // reward is up to adCallback.
                            AdSwitchManger.loadRewardVideoAd(
                                false,
                                false,
                                false,
                                activity,
                                rewardId,
                                tag,
                                adCallback,
                                false
                            )

                        }

                        override fun onVipClick() {
                            dialog.dismiss()
                            eventCallback.onGotoBuyVip()
                        }

                    })

                    dialog.show()
                } else {
                    eventCallback.onGotoBuyVip()
                }
            } else {
                OooOOO0_2.OooO00o("payEvent: 付费模式开关关闭，正常使用")
                eventCallback.onNormalExecute()
            }
        } ?: kotlin.run {
            OooOOO0_2.OooO00o("payEvent: 模式参数为空，正常使用")
            eventCallback.onNormalExecute()
        }

    }

    /**
     * Decides whether a feature press must be unlocked by a reward video or by VIP. With the
     * incentive switch on, a press is free while incentiveCount stays at or below
     * incentiveFreeTimes. Example: with freeTimes 2 and no first-click rule, presses 1 and 2 run
     * normally and press 3 is gated. When incentiveStartSwitch is on, the first press is gated
     * without being counted, until a reward clears incentiveModeFirstClick. onNoIncentiveMode runs
     * only when the incentive switch is off.
     */
    @JvmStatic
    fun incentiveModeEvent(
        payAppSwitch: Boolean,
        isVip: Boolean,
        adAppSwitch: Boolean,
        activity: FragmentActivity,
        adCallback: AdRewardListener?,
        rewardId: String,
        tag: String,
        eventCallback: IPayEventCallback,
        /**
         * 激励模式关闭时
         */
        onNoIncentiveMode: () -> Unit,
        onDialogShowBefore: () -> Unit,
    ) {
        //付费
        if (isVip) {
            OooOOO0_2.OooO00o("incentiveModeClickEvent: VIP正常使用")
            toast("VIP正常使用")
            eventCallback.onNormalExecute()
            return
        }
        // The incentive settings come from AdSwitchManger rather than from adModeConfig. Only the
        // reward-video switch below is read from adModeConfig.
        val incentiveModeConfig = AdSwitchManger.incentiveMode
        if (incentiveModeConfig.incentiveModeSwitch) {
            val isFirstClick = incentiveModeConfig.incentiveStartSwitch && incentiveModeFirstClick
            OooOOO0_2.OooO00o("incentiveModeClickEvent: 激励模式首点开关$isFirstClick ${if (isFirstClick) "首点开启，不统计次数" else "首点关闭，统计次数"}")
            if (!isFirstClick) {
                // Raised before the comparison, so with freeTimes 2 the third counted press makes
                // the count 3 and passes the strict greater-than test.
                incentiveCount++
            }
            //激励模式开启
            val freeTimes = incentiveModeConfig.incentiveFreeTimes
            // A cancelled dialog or an unrewarded video leaves the count above freeTimes, so each
            // later press is gated again until a reward sets it back to 0.
            if (isFirstClick || incentiveCount > freeTimes) {
                OooOOO0_2.OooO00o("incentiveModeClickEvent: 超过激励模式免费次数，激励模式生效，当前次数:$incentiveCount，后台配置次数:$freeTimes,当前后台配置 ${incentiveModeConfig.incentiveModeType.desc}")

                val isPayMode =
                    incentiveModeConfig.incentiveModeType == IncentiveModeType.INCENTIVE_PAY && payAppSwitch //激励模式是否走付费模式
                // A null config or a null excitation sub-config counts as the switch being off.
                val rewardVideoSwitch = adModeConfig?.excitation?._switch == 1

                // A reward ad is offered only when the mode config's reward switch, the caller's
                // ad switch and a non-blank reward id all hold.
                val isRewardValid = rewardVideoSwitch && adAppSwitch && !rewardId.isBlank()

                OooOOO0_2.OooO00o("incentiveModeClickEvent: 检查是否满足卡付费：付费开关$payAppSwitch,激励模式有付费${incentiveModeConfig.incentiveModeType == IncentiveModeType.INCENTIVE_PAY}｝")
                OooOOO0_2.OooO00o("incentiveModeClickEvent: 检查是否满足卡广告：广告开关$adAppSwitch,广告模式配置的激励视频开关${rewardVideoSwitch}，激励广告ID为空：${rewardId.isBlank()}")


                // There are three outcomes: with neither option the feature runs normally, with
                // pay only the user goes to the VIP purchase, and when a reward ad is available
                // (with or without pay) the tip dialog opens with isPayMode, freeTimes and
                // isFirstClick.
                if (!isPayMode && !isRewardValid) {
                    // 激励模式下不满足激励模式付费/广告弹窗条件
                    OooOOO0_2.OooO00o("incentiveModeClickEvent: 激励模式下不满足激励模式条件，正常使用")

                    eventCallback.onNormalExecute()
                } else if (isPayMode && !isRewardValid) {
                    //激励模式下只满足激励模式付费
                    OooOOO0_2.OooO00o("incentiveModeClickEvent: 激励模式下只满足激励模式付费，跳转购买会员")
                    eventCallback.onGotoBuyVip()
                } else {
                    //满足激励模式广告
                    OooOOO0_2.OooO00o("incentiveModeClickEvent: 激励模式下满足激励模式广告${if (isPayMode) "、付费" else ""}，弹窗选择")
                    // Called just before the dialog is built, and not on the other two outcomes.
                    onDialogShowBefore()
                    val incentiveModeTipDialog = IncentiveModeTipDialog(
                        activity,
                        isPayMode,
                        freeTimes,
                        isFirstClick
                    )
                    incentiveModeTipDialog.setOnPopupClickButtonListener(object :
                        OnPopupClickButtonListener {
                        override fun onCancelClick() {
                            eventCallback.onCloseDialog()
                        }

                        override fun onAdClick() {

                            // Wraps adCallback so that a granted reward also resets the incentive
                            // state. Every other event is passed through to adCallback unchanged,
                            // and a null adCallback simply drops them.
                            AdSwitchManger.loadRewardVideoAd(
                                false,
                                false,
                                false,
                                activity,
                                rewardId,
                                tag,
                                object : AdRewardListener {
                                    override fun onAdShow() {
                                        adCallback?.onAdShow()
                                    }

                                    override fun onAdShow(info: GravityEngineAdConfig?) {
                                        adCallback?.onAdShow(info)
                                    }

                                    override fun onAdReward(reward: String?, extra: Bundle?) {
                                        // The reset happens only on reward, not on show, skip or
                                        // close, so skipping or failing the video keeps later
                                        // presses gated.
                                        incentiveCount = 0
                                        incentiveModeFirstClick = false
                                        adCallback?.onAdReward(reward, extra)
                                    }

                                    override fun onAdRewardAgain(reward: String?, extra: Bundle?) {
                                        adCallback?.onAdRewardAgain(reward, extra)

                                    }

                                    override fun onAdVideoBarClick() {
                                        adCallback?.onAdVideoBarClick()
                                    }


                                    override fun onAdClose() {

                                        adCallback?.onAdClose()
                                    }

                                    override fun onVideoComplete() {
                                        adCallback?.onVideoComplete()
                                    }

                                    override fun onSkippedVideo() {
                                        adCallback?.onSkippedVideo()
                                    }

                                    override fun onVideoError() {
                                        adCallback?.onVideoError()
                                    }

                                    override fun onAdLoadError(errorMsg: String?) {
                                        adCallback?.onAdLoadError(errorMsg)
                                    }

                                    override fun onAdLoadError(
                                        errorType: AdErrorType,
                                        errorMsg: String?
                                    ) {
                                        adCallback?.onAdLoadError(
                                            errorType,
                                            errorMsg
                                        )
                                    }

                                },
                                false
                            )
                        }

                        override fun onVipClick() {
                            eventCallback.onGotoBuyVip()
                        }

                    })
                    incentiveModeTipDialog.show()
                }
            } else {
                OooOOO0_2.OooO00o("incentiveModeClickEvent: 当前处于激励模式免费次数范围内，当前次数:$incentiveCount，后台配置次数:$freeTimes，正常使用")
                eventCallback.onNormalExecute()
            }
        } else {
            // With the incentive switch off, the counters here are neither read nor changed.
            OooOOO0_2.OooO00o("incentiveModeClickEvent: 激励模式关闭，不弹激励解锁,走原有卡付费/卡广告逻辑,根据运营需求处理")
            //关闭激励模式直接走原有卡付费/卡广告逻辑
            onNoIncentiveMode()
        }
    }


    /**
     * 开屏广告
     */
    @JvmStatic
    fun showSplashAd(
        appSwitch: Boolean, activity: ComponentActivity, mSplashContainer: FrameLayout,
        listener: AdSplashListener
    ) {
        // isVip is passed as false, so only the ad switch and the splash sub-config decide.
        val modeConfig = AdShowHelper.adModeConfig
        checkTimeCanShowAd(
            false,
            appSwitch,
            KEY_V3_SPLASH_SHOWED,
            "开屏广告",
            modeConfig?.open_screen
        ) { canShow ->
            if (canShow) {
                AdSwitchManger.loadSplashAd(activity, mSplashContainer, listener)
            } else {
                toast("后台配置参数不符合显示开屏广告，时间间隔改小点试试")
                // On refusal no splash load starts, and jumpToMain is called on the listener
                // instead.
                listener.jumpToMain()
            }
        }


    }


    /**
     * 插屏广告
     */
    @JvmStatic
    fun showInsertAd(
        appSwitch: Boolean,
        isVip: Boolean,
        activity: ComponentActivity,
        timeKey: String?,
        listener: AdListener?
    ) {
        // A null timeKey uses the shared insert key. The same key is also handed to
        // loadInteractionAd.
        val key = timeKey ?: KEY_V3_INSERT_SHOWED
        val modeConfig = AdShowHelper.adModeConfig
        checkTimeCanShowAd(
            appSwitch,
            isVip,
            key,
            "插屏广告",
            modeConfig?.insert_screen_half
        ) { canShow ->
            if (canShow) {
                AdSwitchManger.loadInteractionAd(activity, key, listener)
            } else {
                toast("后台配置参数不符合显示插屏广告，时间间隔改小点试试")
                // Both error forms are sent, so a listener that overrides either overload hears
                // the refusal, and one that overrides both gets two calls.
                listener?.onAdLoadError(null)
                listener?.onAdLoadError(AdErrorType.AD_UNSATISFIED_SHOW, null)
            }
        }
    }


    /**
     * 全屏广告
     */
    @JvmStatic
    fun showFullAd(
        isVip: Boolean,
        adAppSwitch: Boolean,
        activity: ComponentActivity,
        listener: AdListener?
    ) {

        // Full-screen ads always use one fixed time key, so all callers share a single interval.
        val modeConfig = AdShowHelper.adModeConfig
        AdShowHelper.checkTimeCanShowAd(
            isVip,
            adAppSwitch,
            KEY_V3_FULL_SHOWED,
            "全屏广告",
            modeConfig?.insert_screen_full
        ) { canShow ->
            if (canShow) {
                AdSwitchManger.loadFullScreenVideoAd(activity, listener)
            } else {
                toast("后台配置参数不符合显示全屏广告，时间间隔改小点试试")
                listener?.onAdLoadError(null)
                listener?.onAdLoadError(AdErrorType.AD_UNSATISFIED_SHOW, null)
            }
        }

    }

    /**
     * 激励广告
     */
    @JvmStatic
    fun showRewardAd(
        isVip: Boolean,
        adAppSwitch: Boolean,
        activity: ComponentActivity,
        rewardVideoAdCallback: AdRewardListener?
    ) {

        // The reward id comes from AdSwitchManger. The overload below takes an explicit id and tag
        // but shares the same time key, so showing through either one restarts the interval for
        // both.
        val modeConfig = AdShowHelper.adModeConfig
        AdShowHelper.checkTimeCanShowAd(
            isVip,
            adAppSwitch,
            KEY_V3_REWARD_SHOWED,
            "激励视频广告",
            modeConfig?.excitation
        ) { canShow ->
            if (canShow) {
                AdSwitchManger.loadRewardVideoAd(activity, rewardVideoAdCallback)
            } else {
                toast("后台配置参数不符合显示banner广告，时间间隔改小点试试")
                rewardVideoAdCallback?.onAdLoadError(null)
                rewardVideoAdCallback?.onAdLoadError(AdErrorType.AD_UNSATISFIED_SHOW, null)
            }
        }

    }

    /**
     * 激励广告
     */
    @JvmStatic
    fun showRewardAd(
        isVip: Boolean,
        adAppSwitch: Boolean,
        activity: ComponentActivity,
        rewardId: String,
        tag: String,
        rewardVideoAdCallback: AdRewardListener?
    ) {

        val modeConfig = AdShowHelper.adModeConfig
        AdShowHelper.checkTimeCanShowAd(
            isVip,
            adAppSwitch,
            KEY_V3_REWARD_SHOWED,
            "激励视频广告",
            modeConfig?.excitation
        ) { canShow ->
            if (canShow) {
                // The caller's reward id and tag are forwarded as given, and the listener receives
                // every event directly, with no incentive bookkeeping.
                AdSwitchManger.loadRewardVideoAd(
                    false,
                    false,
                    false,
                    activity,
                    rewardId,
                    tag,
                    rewardVideoAdCallback,
                    false
                )
            } else {
                toast("后台配置参数不符合显示banner广告，时间间隔改小点试试")
                rewardVideoAdCallback?.onAdLoadError(null)
                rewardVideoAdCallback?.onAdLoadError(AdErrorType.AD_UNSATISFIED_SHOW, null)
            }
        }

    }

    /**
     * 信息流广告
     */
    @JvmStatic
    fun showInformationAd(
        isVip: Boolean,
        adAppSwitch: Boolean,
        activity: ComponentActivity,
        container: FrameLayout,
        timeKey: String?,
        width: Float = PlatformUtils.pxToDp(activity.resources.displayMetrics.widthPixels.toFloat()).toFloat(),
        height: Float = 0f,
        listener: AdListener? = null
    ) {

        // The default width is the screen width in dp and the default height is 0f. The key also
        // serves as the scene argument of loadInformationFlowAd.
        val key = timeKey ?: KEY_V3_INFORMATION_SHOWED
        val modeConfig = AdShowHelper.adModeConfig
        AdShowHelper.checkTimeCanShowAd(
            isVip,
            adAppSwitch,
            key,
            "信息流广告",
            modeConfig?.information
        ) { canShow ->
            if (canShow) {
                AdSwitchManger.loadInformationFlowAd(activity, key, container, width, height, listener)
            } else {
                toast("后台配置参数不符合显示信息流广告，时间间隔改小点试试")
                listener?.onAdLoadError(null)
                listener?.onAdLoadError(AdErrorType.AD_UNSATISFIED_SHOW, null)
            }
        }

    }

    /**
     * 信息流广告
     */
    @JvmStatic
    fun showInformationAd(
        isVip: Boolean,
        adAppSwitch: Boolean,
        activity: ComponentActivity,
        container: FrameLayout,
        timeKey: String?,
        width: Float = PlatformUtils.pxToDp(activity.resources.displayMetrics.widthPixels.toFloat()).toFloat(),
        height: Float = 0f
    ) {

        val key = timeKey ?: KEY_V3_INFORMATION_SHOWED
        val modeConfig = AdShowHelper.adModeConfig
        AdShowHelper.checkTimeCanShowAd(
            isVip,
            adAppSwitch,
            key,
            "信息流广告",
            modeConfig?.information
        ) { canShow ->
            if (canShow) {
                // This overload has no listener, so a refusal only shows a toast.
                AdSwitchManger.loadInformationFlowAd(activity, key, container, width, height, null)
            } else {
                toast("后台配置参数不符合显示信息流广告，时间间隔改小点试试")
            }
        }

    }

    /**
     * 信息流广告
     */
    @JvmStatic
    fun showInformationAd(
        isVip: Boolean,
        adAppSwitch: Boolean,
        activity: ComponentActivity,
        container: FrameLayout,
        timeKey: String?,
        listener: AdListener? = null
    ) {
        val key = timeKey ?: KEY_V3_INFORMATION_SHOWED
        val modeConfig = AdShowHelper.adModeConfig
        AdShowHelper.checkTimeCanShowAd(
            isVip,
            adAppSwitch,
            key,
            "信息流广告",
            modeConfig?.information
        ) { canShow ->
            if (canShow) {
                // The width is computed here, only after the check has passed, from the activity's
                // current display metrics.
                AdSwitchManger.loadInformationFlowAd(
                    activity,
                    key,
                    container,
                    PlatformUtils.pxToDp(activity.resources.displayMetrics.widthPixels.toFloat()).toFloat(),
                    0f,
                    listener
                )
            } else {
                toast("后台配置参数不符合显示信息流广告，时间间隔改小点试试")
                listener?.onAdLoadError(null)
                listener?.onAdLoadError(AdErrorType.AD_UNSATISFIED_SHOW, null)
            }
        }
    }

    /**
     * 信息流广告
     */
    @JvmStatic
    fun showInformationAd(
        isVip: Boolean,
        adAppSwitch: Boolean,
        activity: ComponentActivity,
        container: FrameLayout,
        timeKey: String?
    ) {
        val key = timeKey ?: KEY_V3_INFORMATION_SHOWED
        val modeConfig = AdShowHelper.adModeConfig
        AdShowHelper.checkTimeCanShowAd(
            isVip,
            adAppSwitch,
            key,
            "信息流广告",
            modeConfig?.information
        ) { canShow ->
            if (canShow) {
                // Same as the form above, without a listener, so a refusal only shows a toast.
                AdSwitchManger.loadInformationFlowAd(
                    activity,
                    key,
                    container,
                    PlatformUtils.pxToDp(activity.resources.displayMetrics.widthPixels.toFloat()).toFloat(),
                    0f,
                    null
                )
            } else {
                toast("后台配置参数不符合显示信息流广告，时间间隔改小点试试")
            }
        }
    }


    /**
     * Banner广告
     */
    @JvmStatic
    fun showBannerAd(
        isVip: Boolean,
        adAppSwitch: Boolean,
        activity: ComponentActivity,
        container: FrameLayout,
        timeKey: String?,
        width: Float = PlatformUtils.pxToDp(activity.resources.displayMetrics.widthPixels.toFloat()).toFloat(),
        height: Float = PlatformUtils.pxToDp(
            activity.resources.displayMetrics.widthPixels * 75 / 300f
        ).toFloat(),
        listener: AdListener? = null
    ) {

        // The default banner height is a quarter of the screen width. On a 1080 px wide screen,
        // 1080 * 75 / 300f = 270 px, which pxToDp then converts. The width is the full screen
        // width in dp.
        val key = timeKey ?: KEY_V3_BANNER_SHOWED
        val modeConfig = AdShowHelper.adModeConfig
        AdShowHelper.checkTimeCanShowAd(
            isVip,
            adAppSwitch,
            key,
            "banner广告",
            modeConfig?.banner
        ) { canShow ->
            if (canShow) {
                // This form passes the bannerId from AdSwitchManger's ad config, which is null
                // when no ad config is loaded.
                AdSwitchManger.loadBannerAd(
                    false,
                    false,
                    false,
                    activity,
                    key,
                    container,
                    AdSwitchManger.adConfig?.bannerId,
                    width,
                    height,
                    listener
                )
            } else {
                toast("后台配置参数不符合显示banner广告，时间间隔改小点试试")
                listener?.onAdLoadError(null)
                listener?.onAdLoadError(AdErrorType.AD_UNSATISFIED_SHOW, null)
            }
        }


    }

    /**
     * Banner广告
     */
    @JvmStatic
    fun showBannerAd(
        isVip: Boolean,
        adAppSwitch: Boolean,
        activity: ComponentActivity,
        container: FrameLayout,
        timeKey: String?,
        width: Float = PlatformUtils.pxToDp(activity.resources.displayMetrics.widthPixels.toFloat()).toFloat(),
        height: Float = PlatformUtils.pxToDp(
            activity.resources.displayMetrics.widthPixels * 75 / 300f
        ).toFloat()
    ) {

        val key = timeKey ?: KEY_V3_BANNER_SHOWED
        val modeConfig = AdShowHelper.adModeConfig
        AdShowHelper.checkTimeCanShowAd(
            isVip,
            adAppSwitch,
            key,
            "banner广告",
            modeConfig?.banner
        ) { canShow ->
            if (canShow) {
                // The short loadBannerAd form takes neither a listener nor a banner id.
                AdSwitchManger.loadBannerAd(activity, key, container, width, height)
            } else {
                toast("后台配置参数不符合显示banner广告，时间间隔改小点试试")
            }
        }

    }

    /**
     * Banner广告
     */
    @JvmStatic
    fun showBannerAd(
        isVip: Boolean,
        adAppSwitch: Boolean,
        activity: ComponentActivity,
        container: FrameLayout,
        timeKey: String?
    ) {

        val key = timeKey ?: KEY_V3_BANNER_SHOWED
        val modeConfig = AdShowHelper.adModeConfig
        AdShowHelper.checkTimeCanShowAd(
            isVip,
            adAppSwitch,
            key,
            "banner广告",
            modeConfig?.banner
        ) { canShow ->
            if (canShow) {
                // Both sizes are computed only after the check passes: the full screen width and a
                // quarter of it, both in dp.
                AdSwitchManger.loadBannerAd(
                    activity,
                    key,
                    container,
                    PlatformUtils.pxToDp(activity.resources.displayMetrics.widthPixels.toFloat()).toFloat(),
                    PlatformUtils.pxToDp(activity.resources.displayMetrics.widthPixels * 75 / 300f).toFloat()
                )
            } else {
                toast("后台配置参数不符合显示banner广告，时间间隔改小点试试")
            }
        }

    }


    /**
     * Gives its answer through callBack, synchronously, on whether a click-gated function may show
     * its ad. It refuses for VIP, for a closed switch, for a null sub-config and for a sub-config
     * switch other than 1. After that, first_click 1 grants once, click_times below 1 grants every
     * press, and otherwise the count must exceed click_times. Example: with click_times 3 and a
     * counter reset after each ad, presses 1 to 3 are refused and press 4 shows.
     */
    private fun checkClickCanShowAd(
        isVip: Boolean,
        appSwitch: Boolean,
        clickCount: Int,
        tag: String,
        subConfig: AdModeConfig.SubConfig?,
        callBack: (Boolean) -> Unit
    ) {
        if (isVip) {
            OooOOO0_2.OooO00o("checkClickCanShowAd: VIP不显示广告")
            callBack(false)
            return
        }
        if (!appSwitch) {
            OooOOO0_2.OooO00o("checkClickCanShowAd: 广告总开关关闭")
            callBack(false)
            return
        }
        val config = subConfig
        config?.let { model ->
            if (model._switch != 1) {
                OooOOO0_2.OooO00o("checkClickCanShowAd: ${tag}开关关闭")
                callBack(false)
                return
            }
            if (model.first_click == 1) {
                OooOOO0_2.OooO00o("checkClickCanShowAd: ${tag}首点开关打开")
                // Clearing the flag changes the SubConfig held inside adModeConfig, so the
                // first-click grant happens once for each installed config object.
                model.first_click = 0
                callBack(true)
                return
            }

            if (model.click_times < 1) {
                OooOOO0_2.OooO00o("checkClickCanShowAd: 显示${tag}---点击次数${model.click_times}---次数小于1，必弹广告")
                callBack(true)
            } else {
                // Strictly greater, so click_times 1 still needs two counted presses.
                if (clickCount > model.click_times) {
                    OooOOO0_2.OooO00o("checkClickCanShowAd: 显示${tag}---点击次数${model.click_times}---当前点击次数${clickCount}")
                    callBack(true)
                } else {
                    OooOOO0_2.OooO00o("checkClickCanShowAd: 不显示${tag}---点击次数${model.click_times}---当前点击次数${clickCount}")
                    callBack(false)
                }
            }

        } ?: kotlin.run {
            OooOOO0_2.OooO00o("checkClickCanShowAd: 模式参数为空，不显示${tag}")
            callBack(false)
        }

    }


    /**
     * Time gate shared by all placement methods, with the answer given synchronously through
     * callBack. VIP or a closed master switch refuses. A present sub-config whose switch is not 1
     * refuses; otherwise its time_interval in seconds replaces the 180 s default. After that, a
     * present splash sub-config always grants, an interval below 1 always grants without touching
     * storage, and otherwise the gap since the timestamp stored under timeKey must exceed the
     * interval.
     */
    fun checkTimeCanShowAd(
        isVip: Boolean,
        appSwitch: Boolean,
        timeKey: String,
        logTag: String,
        config: AdModeConfig.SubConfig?,
        callBack: (Boolean) -> Unit
    ) {

        if (isVip) {
            OooOOO0_2.OooO00o("checkTimeCanShowAd: VIP不显示广告")
            callBack(false)
            return
        }
        if (!appSwitch) {
            OooOOO0_2.OooO00o("checkTimeCanShowAd: 广告总开关关闭")
            callBack(false)
            return
        }

        var timeInterval = defaultTimeInterval
        if (config != null) {
            //有模式对应的开关
            if (config._switch != 1) {
                OooOOO0_2.OooO00o("checkTimeCanShowAd: ${logTag}开关关闭")
                callBack(false)
                return
            } else {
                //开关打开
                timeInterval = config.time_interval
            }
        }

        // A splash with an enabled sub-config shows every time and never saves a timestamp. A null
        // splash config falls through to the interval check with the default value.
        if (logTag == "开屏广告" && config != null) {
            OooOOO0_2.OooO00o("checkTimeCanShowAd: 模式参数为空，开屏广告必须展示")
            callBack(true)
            return
        }

        //时间间隔小于1秒，必弹广告
        if (timeInterval < 1) {

            OooOOO0_2.OooO00o("checkTimeCanShowAd: " +
                    "显示${modelTypeName}控制的${logTag}---时间间隔${timeInterval}秒---时间间隔小于1，必弹广告")
            //必弹广告
            callBack(true)
            return
        }

        val timeInMillis = Calendar.getInstance().timeInMillis
        // A key that was never saved reads as 0, so the elapsed time is the whole epoch time and
        // the first show is allowed.
        val currentTime = timeInMillis - MmkvUtils.get(timeKey, 0L)
        // Strictly greater: with an interval of 180 s and a last show exactly 180 000 ms ago the
        // ad is still refused, and at 180 001 ms it shows.
        val showAd = (currentTime > timeInterval * 1000)

        if (showAd) {
            if (config != null) {
                OooOOO0_2.OooO00o("checkTimeCanShowAd: ${"显示${modelTypeName}控制的${logTag}---时间间隔"}${timeInterval}秒---当前间隔${currentTime / 1000}秒")
            } else {
                OooOOO0_2.OooO00o("checkTimeCanShowAd: 模式参数为空，显示普通的${logTag}---时间间隔${timeInterval}秒---当前间隔${currentTime / 1000}秒")
            }

            // The callback runs before the timestamp is written, and the write happens only on a
            // grant, so refusals never push the next allowed time further out.
            callBack(true)
            MmkvUtils.save(timeKey, timeInMillis)
        } else {
            OooOOO0_2.OooO00o("checkTimeCanShowAd: 不显示${logTag}---时间间隔${timeInterval}秒---当前间隔${currentTime / 1000}秒")
            callBack(false)
        }


    }

    /**
     * 页面点击事件，目前提供5个点击按钮V1，V2，V3，V4，V5
     * 根据功能点选择需要展示的广告
     */
    @Deprecated("")
    @JvmStatic
    fun adEvent(
        appSwitch: Boolean,
        isVip: Boolean,
        @IntRange(from = 1, to = 5) adFunType: Int,
        activity: FragmentActivity,
        listener: AdListenerAdapter?
    ) {
        // Sends a press on function 1 to 5 to its handler, with the fixed CLICK_EVENT tags.
        when (adFunType) {
            1 -> {
                p1FunctionCLick(appSwitch, isVip, adFunType, CLICK_EVENT1, activity, listener)

            }

            2 -> {
                p2FunctionCLick(appSwitch, isVip, adFunType, CLICK_EVENT2, activity, listener)

            }

            3 -> {
                p3FunctionCLick(appSwitch, isVip, adFunType, CLICK_EVENT3, activity, listener)

            }

            4 -> {
                p4FunctionCLick(appSwitch, isVip, adFunType, CLICK_EVENT4, activity, listener)

            }

            5 -> {
                p5FunctionCLick(appSwitch, isVip, adFunType, CLICK_EVENT5, activity, listener)

            }

            else -> {
                // An out-of-range value gets only the typed error, with no toast, and no counter
                // changes.
                listener?.onAdLoadError(
                    AdErrorType.AD_UNDEFINED,
                    "传入的功能点：${adFunType}，只支持传入功能点击事件范围【1，5】"
                )

            }
        }
    }

    /**
     * Same dispatch, but the caller's tag becomes the insert time key or the reward tag inside
     * showAd.
     */
    @JvmStatic
    fun adEvent(
        appSwitch: Boolean,
        isVip: Boolean,
        @IntRange(from = 1, to = 5) adFunType: Int,
        tag: String,
        activity: FragmentActivity,
        listener: AdRewardListener?
    ) {
        when (adFunType) {
            1 -> {
                p1FunctionCLick(appSwitch, isVip, adFunType, tag, activity, listener)

            }

            2 -> {
                p2FunctionCLick(appSwitch, isVip, adFunType, tag, activity, listener)

            }

            3 -> {
                p3FunctionCLick(appSwitch, isVip, adFunType, tag, activity, listener)

            }

            4 -> {
                p4FunctionCLick(appSwitch, isVip, adFunType, tag, activity, listener)

            }

            5 -> {
                p5FunctionCLick(appSwitch, isVip, adFunType, tag, activity, listener)

            }

            else -> {
                listener?.onAdLoadError(
                    AdErrorType.AD_UNDEFINED,
                    "传入的功能点：${adFunType}，只支持传入功能点击事件范围【1，5】"
                )

            }
        }
    }


    //==================================click v1===============================
    private fun p1FunctionCLick(
        appSwitch: Boolean,
        isVip: Boolean,
        @IntRange(from = 1, to = 5)
        adFunType: Int,
        clickTag: String,
        activity: FragmentActivity,
        listener: AdRewardListener?
    ) {

        // Counted before the check, so the current press is included. The counter resets only when
        // an ad is shown, so refusals keep adding up.
        clickCount1++

        AdShowHelper.checkClickCanShowAd(
            appSwitch, isVip, clickCount1, "功能${adFunType}广告",
            AdShowHelper.adModeConfig?.click_model_function1
        ) { canShow ->
            if (canShow) {
                // The non-null assertion holds because the check grants only when this sub-config
                // exists, and the callback runs synchronously before adModeConfig can change.
                showAd(activity, adModeConfig!!.click_model_function1.ad_type, clickTag, listener)
                clickCount1 = 0
            } else {
                toast("后台配置参数不符合显示功能${adFunType}广告，更改点击次数试试")
                listener?.onAdLoadError(null)
                listener?.onAdLoadError(AdErrorType.AD_UNSATISFIED_SHOW, null)
            }
        }

    }

    //==================================click v2===============================

    private fun p2FunctionCLick(
        appSwitch: Boolean,
        isVip: Boolean,
        @IntRange(from = 1, to = 5)
        adFunType: Int,
        clickTag: String,
        activity: FragmentActivity,
        listener: AdRewardListener?
    ) {

        // Same flow as function 1, on its own counter and its own sub-config.
        clickCount2++

        AdShowHelper.checkClickCanShowAd(
            appSwitch, isVip, clickCount2, "功能${adFunType}广告",
            AdShowHelper.adModeConfig?.click_model_function2
        ) { canShow ->
            if (canShow) {
                showAd(activity, adModeConfig!!.click_model_function2.ad_type, clickTag, listener)
                clickCount2 = 0
            } else {
                toast("后台配置参数不符合显示功能${adFunType}广告，更改点击次数试试")
                listener?.onAdLoadError(null)
                listener?.onAdLoadError(AdErrorType.AD_UNSATISFIED_SHOW, null)
            }
        }
    }

    //==================================click v3===============================
    private fun p3FunctionCLick(
        appSwitch: Boolean,
        isVip: Boolean,
        @IntRange(from = 1, to = 5)
        adFunType: Int,
        tag: String,

        activity: FragmentActivity,
        listener: AdRewardListener?
    ) {

        // Same flow as function 1, using counter 3 and click_model_function3.
        clickCount3++

        AdShowHelper.checkClickCanShowAd(
            appSwitch, isVip, clickCount3, "功能${adFunType}广告",
            AdShowHelper.adModeConfig?.click_model_function3
        ) { canShow ->
            if (canShow) {
                showAd(activity, adModeConfig!!.click_model_function3.ad_type, tag, listener)
                clickCount3 = 0
            } else {
                toast("后台配置参数不符合显示功能${adFunType}广告，更改点击次数试试")
                listener?.onAdLoadError(null)
                listener?.onAdLoadError(AdErrorType.AD_UNSATISFIED_SHOW, null)
            }
        }

    }

    //==================================click v4===============================
    private fun p4FunctionCLick(
        appSwitch: Boolean,
        isVip: Boolean,
        @IntRange(from = 1, to = 5)
        adFunType: Int,
        tag: String,


        activity: FragmentActivity,
        listener: AdRewardListener?
    ) {

        // Same flow as function 1, using counter 4 and click_model_function4.
        clickCount4++

        AdShowHelper.checkClickCanShowAd(
            appSwitch, isVip, clickCount4, "功能${adFunType}广告",
            AdShowHelper.adModeConfig?.click_model_function4
        ) { canShow ->
            if (canShow) {
                showAd(activity, adModeConfig!!.click_model_function4.ad_type, tag, listener)
                clickCount4 = 0
            } else {
                toast("后台配置参数不符合显示功能${adFunType}广告，更改点击次数试试")
                listener?.onAdLoadError(null)
                listener?.onAdLoadError(AdErrorType.AD_UNSATISFIED_SHOW, null)
            }
        }
    }

    //==================================click v5===============================

    private fun p5FunctionCLick(
        appSwitch: Boolean,
        isVip: Boolean,
        @IntRange(from = 1, to = 5)
        adFunType: Int,
        tag: String,


        activity: FragmentActivity,
        listener: AdRewardListener?
    ) {
        // Same flow as function 1, using counter 5 and click_model_function5.
        clickCount5++

        AdShowHelper.checkClickCanShowAd(
            appSwitch, isVip, clickCount5, "功能${adFunType}广告",
            AdShowHelper.adModeConfig?.click_model_function5
        ) { canShow ->
            if (canShow) {
                showAd(activity, adModeConfig!!.click_model_function5.ad_type, tag, listener)
                clickCount5 = 0
            } else {
                toast("后台配置参数不符合显示功能${adFunType}广告，更改点击次数试试")
                listener?.onAdLoadError(null)
                listener?.onAdLoadError(AdErrorType.AD_UNSATISFIED_SHOW, null)
            }
        }

    }

    /**
     * 按功能点配置的广告类型展示广告：1 插屏，2 全屏，3 激励
     */
    private fun showAd(
        activity: FragmentActivity,
        adType: Int,
        tag: String?,
        listener: AdRewardListener?
    ) {
        // A null tag falls back to "insertAd" as the insert key. For reward ads the tag is passed
        // as is, and the id comes from AdSwitchManger's config.
        when (adType) {
            1 -> {
                OooOOO0_2.OooO00o("showAd: 显示插屏广告")
                AdSwitchManger.loadInteractionAd(activity, tag ?: "insertAd", listener)
            }

            2 -> {
                OooOOO0_2.OooO00o("showAd: 显示全屏广告")
                AdSwitchManger.loadFullScreenVideoAd(activity, listener)
            }

            3 -> {
                OooOOO0_2.OooO00o("showAd: 显示激励广告")
                AdSwitchManger.loadRewardVideoAd(
                    false,
                    false,
                    false,
                    activity,
                    AdSwitchManger.adConfig?.rewardVideoId,
                    tag,
                    listener,
                    false
                )
            }

            else -> {
                // An unknown ad_type reports both error forms but gives no toast, while the caller
                // still resets its counter.
                OooOOO0_2.OooO00o("showAd: 广告类型不存在：${adType}---请检查广告参数")
                listener?.onAdLoadError(null)
                listener?.onAdLoadError(AdErrorType.AD_UNSATISFIED_SHOW, null)
            }
        }
    }


    /**
     * Banner广告
     */
    @JvmStatic
    fun showBannerAd(
        isVip: Boolean,
        adAppSwitch: Boolean,
        activity: ComponentActivity,
        container: FrameLayout,
        timeKey: String?,
        listener: AdListener?,
    ) {
        // Unlike the defaulted forms, the width and height here are always the screen width and a
        // quarter of it, in dp.
        val key = timeKey ?: KEY_V3_BANNER_SHOWED
        val modeConfig = AdShowHelper.adModeConfig
        AdShowHelper.checkTimeCanShowAd(
            isVip,
            adAppSwitch,
            key,
            "banner广告",
            modeConfig?.banner
        ) { canShow ->
            if (canShow) {
                AdSwitchManger.loadBannerAd(
                    false,
                    false,
                    false,
                    activity,
                    key,
                    container,
                    AdSwitchManger.adConfig?.bannerId,
                    PlatformUtils.pxToDp(activity.resources.displayMetrics.widthPixels.toFloat()).toFloat(),
                    PlatformUtils.pxToDp(activity.resources.displayMetrics.widthPixels * 75 / 300f).toFloat(),
                    listener
                )
            } else {
                toast("后台配置参数不符合显示banner广告，时间间隔改小点试试")
                listener?.onAdLoadError(null)
                listener?.onAdLoadError(AdErrorType.AD_UNSATISFIED_SHOW, null)
            }
        }
    }

    // ---- The check callbacks in the call forms of the AdShow*Callback classes ----
    // Each runs what the matching show/click function above runs once its check has answered: scene is
    // the time key (or the click tag) and canShow the answer. A refusal toasts and tells the listener.

    private fun refuseShow(message: String, listener: AdListener?) {
        // Shared refusal: a toast, then both error forms on the listener.
        toast(message)
        listener?.onAdLoadError(null)
        listener?.onAdLoadError(AdErrorType.AD_UNSATISFIED_SHOW, null)
    }

    private fun screenWidthDp(activity: ComponentActivity): Float =
        PlatformUtils.pxToDp(activity.resources.displayMetrics.widthPixels.toFloat()).toFloat()

    /**
     * A quarter of the screen width, matching the default banner height used by the show methods.
     */
    private fun bannerHeightDp(activity: ComponentActivity): Float =
        PlatformUtils.pxToDp(activity.resources.displayMetrics.widthPixels * 75 / 300f).toFloat()

    /**
     * Always returns Unit. A true canShow loads with the configured bannerId and the listener, and
     * a false one refuses through refuseShow.
     */
    @JvmStatic
    fun runBannerAd(
        activity: ComponentActivity, scene: String, layout: FrameLayout, width: Float, height: Float,
        listener: AdListener?, canShow: Boolean
    ): Any {
        if (canShow) {
            AdSwitchManger.loadBannerAd(
                false, false, false, activity, scene, layout, AdSwitchManger.adConfig?.bannerId, width, height, listener
            )
        } else {
            refuseShow("后台配置参数不符合显示banner广告，时间间隔改小点试试", listener)
        }
        return Unit
    }

    /**
     * Fills in the screen width and the quarter-width height, both in dp.
     */
    @JvmStatic
    fun runBannerAdDefaultWidth(
        activity: ComponentActivity, scene: String, layout: FrameLayout, listener: AdListener?, canShow: Boolean
    ): Any = runBannerAd(activity, scene, layout, screenWidthDp(activity), bannerHeightDp(activity), listener, canShow)

    /**
     * This form has no listener, so a refusal only shows a toast, and the load uses the short form
     * without a banner id.
     */
    @JvmStatic
    fun runBannerAdWithSize(
        activity: ComponentActivity, scene: String, layout: FrameLayout, width: Float, height: Float, canShow: Boolean
    ): Any {
        if (canShow) {
            AdSwitchManger.loadBannerAd(activity, scene, layout, width, height)
        } else {
            toast("后台配置参数不符合显示banner广告，时间间隔改小点试试")
        }
        return Unit
    }

    /**
     * Fills in the screen width and the quarter-width height before delegating.
     */
    @JvmStatic
    fun runBannerAdDefaultSize(activity: ComponentActivity, scene: String, layout: FrameLayout, canShow: Boolean): Any =
        runBannerAdWithSize(activity, scene, layout, screenWidthDp(activity), bannerHeightDp(activity), canShow)

    /**
     * Always returns Unit. It loads the information-flow ad with the listener when canShow is
     * true, and otherwise refuses through refuseShow.
     */
    @JvmStatic
    fun runInformationAd(
        activity: ComponentActivity, scene: String, layout: FrameLayout, width: Float, height: Float,
        listener: AdListener?, canShow: Boolean
    ): Any {
        if (canShow) {
            AdSwitchManger.loadInformationFlowAd(activity, scene, layout, width, height, listener)
        } else {
            refuseShow("后台配置参数不符合显示信息流广告，时间间隔改小点试试", listener)
        }
        return Unit
    }

    /**
     * Uses the screen width in dp and a height of 0f, as the show methods do by default.
     */
    @JvmStatic
    fun runInformationAdDefaultWidth(
        activity: ComponentActivity, scene: String, layout: FrameLayout, listener: AdListener?, canShow: Boolean
    ): Any = runInformationAd(activity, scene, layout, screenWidthDp(activity), 0f, listener, canShow)

    /**
     * This form has no listener, so a refusal only shows a toast.
     */
    @JvmStatic
    fun runInformationAdWithSize(
        activity: ComponentActivity, scene: String, layout: FrameLayout, width: Float, height: Float, canShow: Boolean
    ): Any {
        if (canShow) {
            AdSwitchManger.loadInformationFlowAd(activity, scene, layout, width, height, null)
        } else {
            toast("后台配置参数不符合显示信息流广告，时间间隔改小点试试")
        }
        return Unit
    }

    /**
     * Uses the screen width in dp and a height of 0f.
     */
    @JvmStatic
    fun runInformationAdDefaultSize(activity: ComponentActivity, scene: String, layout: FrameLayout, canShow: Boolean): Any =
        runInformationAdWithSize(activity, scene, layout, screenWidthDp(activity), 0f, canShow)

    /** Shows the function's configured ad type and reports whether it did, so the caller restarts its count. */
    private fun runFunctionClick(
        activity: FragmentActivity, tag: String, listener: AdRewardListener?, adFunType: Int,
        subConfig: AdModeConfig.SubConfig?, canShow: Boolean
    ): Boolean {
        // A true canShow with a null sub-config throws here, so callers must pass true only when
        // the function's sub-config exists.
        if (canShow) {
            showAd(activity, subConfig!!.ad_type, tag, listener)
        } else {
            refuseShow("后台配置参数不符合显示功能${adFunType}广告，更改点击次数试试", listener)
        }
        return canShow
    }

    @JvmStatic
    fun runFunction1Click(activity: FragmentActivity, tag: String, listener: AdRewardListener?, adFunType: Int, canShow: Boolean): Any {
        // This only clears clickCount1 after a shown ad. Nothing in this method raises the
        // counter.
        if (runFunctionClick(activity, tag, listener, adFunType, adModeConfig?.click_model_function1, canShow)) clickCount1 = 0
        return Unit
    }

    @JvmStatic
    fun runFunction2Click(activity: FragmentActivity, tag: String, listener: AdRewardListener?, adFunType: Int, canShow: Boolean): Any {
        // Same as function 1, but clears clickCount2 and reads click_model_function2.
        if (runFunctionClick(activity, tag, listener, adFunType, adModeConfig?.click_model_function2, canShow)) clickCount2 = 0
        return Unit
    }

    @JvmStatic
    fun runFunction3Click(activity: FragmentActivity, tag: String, listener: AdRewardListener?, adFunType: Int, canShow: Boolean): Any {
        // Same as function 1, but clears clickCount3 and reads click_model_function3.
        if (runFunctionClick(activity, tag, listener, adFunType, adModeConfig?.click_model_function3, canShow)) clickCount3 = 0
        return Unit
    }

    @JvmStatic
    fun runFunction4Click(activity: FragmentActivity, tag: String, listener: AdRewardListener?, adFunType: Int, canShow: Boolean): Any {
        // Same as function 1, but clears clickCount4 and reads click_model_function4.
        if (runFunctionClick(activity, tag, listener, adFunType, adModeConfig?.click_model_function4, canShow)) clickCount4 = 0
        return Unit
    }

    @JvmStatic
    fun runFunction5Click(activity: FragmentActivity, tag: String, listener: AdRewardListener?, adFunType: Int, canShow: Boolean): Any {
        // Same as function 1, but clears clickCount5 and reads click_model_function5.
        if (runFunctionClick(activity, tag, listener, adFunType, adModeConfig?.click_model_function5, canShow)) clickCount5 = 0
        return Unit
    }
}
