package com.sy.module_ad_switch_manager

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.widget.FrameLayout
import ads.AdConfig
import ads.AdErrorType
import ads.AdListener
import ads.AdRewardListener
import ads.AdSplashListener
import ads.IncentiveMode
import ads.IncentiveModeType
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.banner2.UnifiedBannerView
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.ads.nativ.ADSize
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.managers.GDTAdSdk
import com.qq.e.comm.util.AdError
import com.zaltabex.libbasecoreui.data.entity.ad.AdModeConfig

/**
 * Loads and shows the ads AdShowHelper has let through. The gates (VIP, switches, intervals,
 * clicks) are all in AdShowHelper; this object only holds the ad ids and the incentive mode and
 * talks to the ad SDK. Every ad reports load errors, show, close (and reward) to its listener.
 */
object AdSwitchManger {

    /** Ad ids of the initialised networks; null until initAdSdkV3 / initAdSdkV4Ad ran. */
    @JvmField
    var adConfig: AdConfig? = null

    /** Set by IncentiveCoroutine from the remote incentive config; off until then. */
    @JvmField
    var incentiveMode: IncentiveMode = IncentiveMode(false, IncentiveModeType.NO_INCENTIVE, 0, false)

    /** Shows AdSwitchMangerKt.toast messages; off by default. */
    @JvmField
    var testToast: Boolean = false

    @JvmStatic
    fun getIncentiveId(): String = adConfig?.rewardVideoId ?: ""

    /** V3: one network. The mode config goes to AdShowHelper; callback gets whether the SDK started. */
    @JvmStatic
    fun initAdSdkV3(
        application: Application, debug: Boolean, type: Int, config: AdConfig,
        modeConfig: AdModeConfig?, callback: (Boolean) -> Unit
    ) {
        initAdSdkV4Ad(application, debug, type, config, modeConfig, callback)
    }

    /**
     * V4: called once per network of the switch list. Non-blank ids of each call are kept, so the
     * slots of all networks end up in adConfig.
     */
    @JvmStatic
    fun initAdSdkV4Ad(
        application: Application, debug: Boolean, type: Int, config: AdConfig,
        modeConfig: AdModeConfig?, callback: (Boolean) -> Unit
    ) {
        val current = adConfig
        if (current == null) {
            adConfig = config
        } else {
            if (config.adAppId.isNotBlank()) current.adAppId = config.adAppId
            if (config.splashId.isNotBlank()) current.splashId = config.splashId
            if (config.interactionId.isNotBlank()) current.interactionId = config.interactionId
            if (config.informationFlowId.isNotBlank()) current.informationFlowId = config.informationFlowId
            if (config.bannerId.isNotBlank()) current.bannerId = config.bannerId
            if (config.rewardVideoId.isNotBlank()) current.rewardVideoId = config.rewardVideoId
            if (config.fullScreenVideoId.isNotBlank()) current.fullScreenVideoId = config.fullScreenVideoId
        }
        AdShowHelper.setModeConfig(modeConfig)
        GDTAdSdk.initWithoutStart(application, config.adAppId)
        GDTAdSdk.start(object : GDTAdSdk.OnStartListener {
            override fun onStartSuccess() {
                callback(true)
            }

            override fun onStartFailed(e: Exception) {
                callback(false)
            }
        })
    }

    /** Ads are fetched when they are shown, so there is nothing to fetch ahead. */
    @JvmStatic
    fun preloadAds(activity: Activity) {
    }

    /** The splash of the SDK gives no zoom-out image to continue on the main screen. */
    @JvmStatic
    fun showSplashEye(activity: Activity) {
    }

    @JvmStatic
    fun loadSplashAd(activity: Activity, container: FrameLayout, listener: AdSplashListener) {
        lateinit var splashAD: SplashAD
        splashAD = SplashAD(activity, adConfig?.splashId ?: "", object : SplashADListener {
            override fun onADLoaded(expireTimestamp: Long) {
                splashAD.showAd(container)
            }

            override fun onNoAD(error: AdError?) {
                listener.jumpToMain()
            }

            override fun onADPresent() {
                listener.onAdShow()
            }

            override fun onADDismissed() {
                listener.jumpToMain()
            }
        }, adConfig?.splashTimeOut ?: 3500)
        splashAD.fetchAdOnly()
    }

    @JvmStatic
    fun loadInteractionAd(activity: Activity, tag: String, listener: AdListener?) {
        lateinit var ad: UnifiedInterstitialAD
        ad = UnifiedInterstitialAD(activity, adConfig?.interactionId ?: "", object : UnifiedInterstitialADListener {
            override fun onADReceive() {
                ad.show(activity)
            }

            override fun onNoAD(error: AdError?) {
                loadError(listener, error)
            }

            override fun onADOpened() {
                listener?.onAdShow()
            }

            override fun onADClosed() {
                listener?.onAdClose()
            }
        })
        ad.loadAD()
    }

    @JvmStatic
    fun loadFullScreenVideoAd(activity: Activity, listener: AdListener?) {
        lateinit var ad: UnifiedInterstitialAD
        ad = UnifiedInterstitialAD(activity, adConfig?.fullScreenVideoId ?: "", object : UnifiedInterstitialADListener {
            override fun onADReceive() {
                ad.showFullScreenAD(activity)
            }

            override fun onNoAD(error: AdError?) {
                loadError(listener, error)
            }

            override fun onADOpened() {
                listener?.onAdShow()
            }

            override fun onADClosed() {
                listener?.onVideoComplete()
                listener?.onAdClose()
            }
        })
        ad.loadFullScreenAD()
    }

    @JvmStatic
    fun loadRewardVideoAd(activity: Activity, listener: AdRewardListener?) {
        loadRewardVideoAd(false, false, false, activity, adConfig?.rewardVideoId, null, listener, false)
    }

    /** The flags are passed as false by every caller and change nothing here. */
    @JvmStatic
    fun loadRewardVideoAd(
        flag1: Boolean, flag2: Boolean, flag3: Boolean, activity: Activity, rewardId: String?,
        tag: String?, listener: AdRewardListener?, flag4: Boolean
    ) {
        lateinit var ad: RewardVideoAD
        ad = RewardVideoAD(activity, rewardId ?: "", object : RewardVideoADListener {
            override fun onADLoad() {
                ad.showAD(activity)
            }

            override fun onADShow() {
                listener?.onAdShow()
            }

            override fun onReward(map: MutableMap<String, Any>?) {
                listener?.onAdReward(rewardId, Bundle())
            }

            override fun onADClick() {
                listener?.onAdVideoBarClick()
            }

            override fun onVideoComplete() {
                listener?.onVideoComplete()
            }

            override fun onADClose() {
                listener?.onAdClose()
            }

            override fun onError(error: AdError?) {
                listener?.onVideoError()
                loadError(listener, error)
            }
        }, true)
        ad.loadAD()
    }

    @JvmStatic
    fun loadBannerAd(activity: Activity, tag: String, container: FrameLayout, width: Float, height: Float) {
        loadBannerAd(false, false, false, activity, tag, container, adConfig?.bannerId, width, height, null)
    }

    /** width and height are in dp; the banner fills the container. */
    @JvmStatic
    fun loadBannerAd(
        flag1: Boolean, flag2: Boolean, flag3: Boolean, activity: Activity, tag: String,
        container: FrameLayout, bannerId: String?, width: Float, height: Float, listener: AdListener?
    ) {
        lateinit var banner: UnifiedBannerView
        banner = UnifiedBannerView(activity, bannerId ?: "", object : UnifiedBannerADListener {
            override fun onADReceive() {
                container.removeAllViews()
                container.addView(banner)
                listener?.onAdShow()
            }

            override fun onNoAD(error: AdError?) {
                loadError(listener, error)
            }

            override fun onADClosed() {
                container.removeAllViews()
                listener?.onAdClose()
            }
        })
        banner.loadAD()
    }

    /** width and height are in dp; a height of 0 lets the ad choose. */
    @JvmStatic
    fun loadInformationFlowAd(
        activity: Activity, tag: String, container: FrameLayout, width: Float, height: Float,
        listener: AdListener?
    ) {
        val size = ADSize(width.toInt(), if (height > 0f) height.toInt() else -2)
        NativeExpressAD(activity, size, adConfig?.informationFlowId ?: "", object : NativeExpressAD.NativeExpressADListener {
            override fun onADLoaded(list: MutableList<NativeExpressADView>?) {
                val view = list?.firstOrNull() ?: return
                container.removeAllViews()
                container.addView(view)
                view.render()
            }

            override fun onNoAD(error: AdError?) {
                loadError(listener, error)
            }

            override fun onADExposure(view: NativeExpressADView?) {
                listener?.onAdShow()
            }

            override fun onADClosed(view: NativeExpressADView?) {
                container.removeAllViews()
                listener?.onAdClose()
            }
        }).loadAD(1)
    }

    private fun loadError(listener: AdListener?, error: AdError?) {
        listener?.onAdLoadError(error?.errorMsg)
        listener?.onAdLoadError(AdErrorType.AD_ERROR, error?.errorMsg)
    }
}
