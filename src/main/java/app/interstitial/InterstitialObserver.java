/*
 * Ties an interstitial ad to the lifecycle of its host activity. The constructor registers the
 * observer with the activity's lifecycle. ON_START and ON_STOP then flip a foreground flag that
 * others read through getForeground. ON_DESTROY destroys the ad's mediation manager, drops this
 * tag's entry from InterstitialRegistry.activeByTag and unregisters the observer. Two
 * InterstitialLoadCallback objects are built around this observer so they can reach the activity,
 * ad unit, settings and ad through its getters; the ad field starts null and is filled later
 * through setAd or directly.
 */
package app.interstitial;

import adsdk.util.AdUtils;

import app.http.headers.SdkException;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lorradex.va.AdWrapper;

import interstitial.InterstitialLoadCallback;

import ads.AdConfig;
import ads.AdListener;

import mediation.InterstitialMediationManager;

/**
 * 生命周期绑定 —— 全自动管理
 * <p>onStateChanged 响应原生 Lifecycle 事件，如下三类事件：</p>
 * <ol>
 *   <li>ON_START —— 通过 foreground 标志记为前台</li>
 *   <li>ON_STOP —— 通过 foreground 标志记为后台</li>
 *   <li>ON_DESTROY —— 销毁广告、从登记表移除并移除观察</li>
 * </ol>
 */
public final class InterstitialObserver implements LifecycleEventObserver {

    public final ComponentActivity activity;
    private final String            adUnitId;
    private final AdConfig       callback;
    public        AdWrapper ad;
    private final AdListener config;
    /**
     * Starts false and becomes true only once ON_START has been delivered, so a reader sees
     * background until the activity has actually started.
     */
    private       boolean                   foreground; // 是否处于前台
    private final InterstitialLoadCallback  timer;
    public final InterstitialLoadCallback  retryTimer;
    private final String                    tag;
    /**
     * Prefix used in log lines to tell interstitial messages from splash ones.
     */
    public final String label = "插屏广告";

    public InterstitialObserver(@NonNull ComponentActivity activity,
                         String adUnitId,
                         AdConfig callback,
                         AdListener config, @NonNull String tag
    ) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.callback = callback;
        this.config   = config;
        this.tag  = tag;

        // 自动绑定生命周期
        activity.getLifecycle().addObserver(this);

        // The timers are assigned only after addObserver, which can deliver catch-up events such
        // as ON_START at once; the handlers below touch only foreground, activity, ad, label and
        // tag, all set before registration.
        this.timer      = new InterstitialLoadCallback(this, 1);
        this.retryTimer = new InterstitialLoadCallback(this, 1);
    }

    public AdListener getConfig() {
        return config;
    }

    AdWrapper getAd() {
        return ad;
    }

    void setAd(AdWrapper ad) {
        this.ad = ad;
    }

    public AdConfig getCallback() {
        return callback;
    }
    public boolean getForeground() {
        return foreground;
    }

    public InterstitialLoadCallback getTimer() {
        return timer;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    @NonNull
    public ComponentActivity getActivity() {
        return activity;
    }

    public InterstitialLoadCallback getRetryTimer() {
        return retryTimer;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE:
            case ON_RESUME:
            case ON_PAUSE:
                // 这些事件不做处理
                break;

            case ON_START:
                // 进入前台
                foreground = true;
                AdUtils.logCsjDebug(activity.getClass().getSimpleName() + "处于前台");
                break;

            case ON_STOP:
                // 进入后台
                foreground = false;
                AdUtils.logCsjDebug(activity.getClass().getSimpleName() + "处于后台");
                break;

            case ON_DESTROY:
                // 生命周期结束，彻底销毁当前广告并移除观察者
                AdUtils.logCsjDebug("onStateChanged: " + label + "ON_DESTROY");
                // ad is null until something sets it, so a destroy before any ad arrived still
                // removes the registry entry and unregisters.
                if (ad != null) {
                    InterstitialMediationManager mediationManager = ad.getMediationManager();
                    if (mediationManager != null) {
                        mediationManager.destroy();
                    }
                }
                // Removal is by key, so whatever observer is currently stored under this tag is
                // dropped.
                InterstitialRegistry.activeByTag.remove(tag);
                // Unregistering inside the callback stops any further events reaching this
                // instance.
                activity.getLifecycle().removeObserver(this);
                break;

            case ON_ANY:
                // 不会作为具体事件上报，忽略
                break;

            // Every current Lifecycle.Event constant has a case above, so this throws only for a
            // value outside them.
            default:
                throw new SdkException();
        }
    }
}
