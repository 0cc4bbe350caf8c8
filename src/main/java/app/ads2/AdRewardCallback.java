/*
 * Bridges ad listener events to a deferred Function0, in one of two modes set by the constructor.
 * In mode 0 any ad close or failure runs the callback through runCallback, which applies a
 * position check first. In mode 1 a reward or a completed video marks the key in AdShownRegistry,
 * and the callback runs only on a later close that finds that mark, which then clears it.
 */
package app.ads2;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;

import app.base.StartupTask;

import ads.AdErrorType;
import ads.AdListenerAdapter;

import app.config.AppConfig;


public final class AdRewardCallback extends AdListenerAdapter {
    public final Function0 callback;
    // 0: run the callback once the ad ends or fails; 1: run it only after a granted reward
    public final int mode;
    /**
     * Position handed to the check in runCallback in mode 0, and the map key into
     * AdShownRegistry.shownFlags in mode 1.
     */
    public final int key;

    public AdRewardCallback(int i, Function0 function0) {
        this.mode = 0;
        this.key = i;
        this.callback = function0;
    }

    public final void runCallback() {
        int i = this.key;
        // A key of -1 skips the position check; any other key needs checkCanUsedByPosition(key,
        // true) to pass, otherwise the callback is dropped without notice.
        if (i == -1 || PublicFunction.checkCanUsedByPosition(i, true)) {
            Function0 function0 = this.callback;
            if (function0 != null) {
                function0.invoke();
            }
        }
    }

    @Override // ads.AdListenerAdapter
    public final void onAdClose() {
        switch (this.mode) {
            case 0:
                runCallback();
                break;
            default:
                Boolean bool = Boolean.TRUE;
                HashMap hashMap = AdShownRegistry.shownFlags;
                int i = this.key;
                // Comparing against Boolean.TRUE treats a missing (null) entry as not rewarded, so
                // closing an ad that gave no reward runs nothing.
                if (Intrinsics.areEqual(bool, hashMap.get(i))) {
                    this.callback.invoke();
                    // Reset so that a later close without a new reward does not run the callback a
                    // second time.
                    hashMap.put(i, Boolean.FALSE);
                    break;
                }
                break;
        }
    }

    @Override // ads.AdListenerAdapter
    public final void onAdLoadError(AdErrorType adErrorType, String str) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(adErrorType, "errorCode");
                runCallback();
                break;
            default:
                Intrinsics.checkNotNullParameter(adErrorType, "errorCode");
                // Only the unsatisfied-show case lets the flow go on; every other load error shows
                // a toast and never runs the callback.
                if (adErrorType != AdErrorType.AD_UNSATISFIED_SHOW) {
                    ToastUtils.showShort("广告加载异常~");
                    break;
                } else {
                    if (AppConfig.debugMode) {
                        ToastUtils.showShort("不满足广告加载");
                    }
                    this.callback.invoke();
                    AdShownRegistry.shownFlags.put(this.key, Boolean.FALSE);
                    break;
                }
        }
    }

    @Override // ads.AdListenerAdapter
    public final void onAdReward(String str, Bundle bundle) {
        switch (this.mode) {
            case 1:
                AdShownRegistry.shownFlags.put(this.key, Boolean.TRUE);
                break;
            default:
                break;
        }
    }

    @Override // ads.AdListenerAdapter
    public final void onVideoComplete() {
        switch (this.mode) {
            case 1:
                AdShownRegistry.shownFlags.put(this.key, Boolean.TRUE);
                break;
            default:
                break;
        }
    }

    @Override // ads.AdListenerAdapter
    public final void onVideoError() {
        switch (this.mode) {
            case 0:
                runCallback();
                break;
            default:
                break;
        }
    }

    /**
     * Mode-1 listener with the key fixed at 1, so every instance built here shares the single
     * shownFlags entry for 1.
     */
    public AdRewardCallback(StartupTask startupTask) {
        this.mode = 1;
        this.callback = startupTask;
        this.key = 1;
    }
}
