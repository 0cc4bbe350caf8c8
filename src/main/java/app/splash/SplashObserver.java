/*
 * Binds a splash ad to its host activity's lifecycle. The constructor registers the observer. On
 * ON_DESTROY the observer destroys the ad's mediation manager if one exists, unregisters itself
 * and clears the ad container. Two SplashAdListener objects point back here and read adContainer,
 * callback and label. The public ad field starts null and is set from outside.
 */
package app.splash;

import adsdk.util.AdUtils;

import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lorradex.va.SplashAd2;

import ads.AdConfig;
import ads.AdSplashListener;

import mediation.SplashMediationManager;

/**
 * 生命周期绑定 —— 全自动管理
 *
 * <p>该观察者监听宿主 {@link ComponentActivity} 的生命周期事件，
 * 当生命周期销毁（{@link Lifecycle.Event#ON_DESTROY}）时释放广告资源、移除观察并清空容器；
 * 其余事件不做处理。</p>
 */
public final class SplashObserver implements LifecycleEventObserver {
    // ========== 基本配置（只读） ==========
    /** 宿主 Activity */
    private final ComponentActivity activity;
    /** 广告容器 */
    public final FrameLayout  adContainer;
    private final AdConfig listener;
    /**
     * SplashAdListener checks this for null before calling jumpToMain.
     */
    public final AdSplashListener callback; // 应用层回调（可空）
    private final String tag;
    public final String       label   = "开屏广告";

    /**
     * 构造生命周期绑定的开屏广告观察者。
     *
     * @param activity  宿主 Activity（非空，用于感知生命周期）
     * @param adContainer 广告容器（非空）
     * @param tag       标签
     * @param listener  广告配置
     * @param callback  应用层回调（可空）
     */
    public SplashObserver(@NonNull ComponentActivity activity,
                   @NonNull FrameLayout adContainer,
                   String tag,
                   AdConfig listener,
                   AdSplashListener callback
    ) {
        this.activity  = activity;
        this.adContainer = adContainer;
        this.tag = tag;
        this.listener = listener;
        // The field initializers for loadListener and adListener run before this body, so both
        // listeners already exist when addObserver may deliver catch-up events.
        this.callback  = callback;
        // 自动绑定生命周期
        activity.getLifecycle().addObserver(this);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Only destruction matters here; every other event falls through without effect.
        if (event == Lifecycle.Event.ON_DESTROY) {
            // 生命周期结束，彻底销毁当前广告并移除观察者
            AdUtils.logCsjDebug("onStateChanged: " + label + "ON_DESTROY");
            // 释放管理器资源
            if (ad != null) {
                SplashMediationManager mediationManager = ad.getMediationManager();
                if (mediationManager != null) {
                    mediationManager.destroy();
                }
            }
            // The observer is unregistered before the container is emptied, so no further
            // lifecycle event reaches an observer whose views are gone.
            activity.getLifecycle().removeObserver(this);
            // 清空容器
            adContainer.removeAllViews();
        }
    }

//--------------------------------------------------------------------------------------------------------------------

    public SplashAd2 ad; // 关联的广告实例


    /**
     * Two distinct listener instances both report to this observer, so a load failure through
     * either one clears the same container.
     */
    private final SplashAdListener loadListener = new SplashAdListener(this);

    public final SplashAdListener adListener = new SplashAdListener(this);

}
