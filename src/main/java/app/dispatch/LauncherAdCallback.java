/*
 * Boolean callback used by LauncherActivity for its splash ad. Mode 0 finishes the launcher when
 * the flag is false and the activity is not the task root; otherwise it starts SplashAdCoroutine
 * in the activity's lifecycle scope through PlatformUtils.createLazyFlowScope. Any other mode
 * ignores the flag and calls showSplashAd.
 */
package app.dispatch;

import androidx.lifecycle.LifecycleOwnerKt;

import com.blankj.utilcode.util.OooOOO0_2;
import com.zaltabex.module_host.LauncherActivity;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.util.PlatformUtils;

public final class LauncherAdCallback implements Function1<Boolean, Unit> {
    public final int mode;
    public final LauncherActivity activity;

    public LauncherAdCallback(LauncherActivity launcherActivity, int i) {
        this.mode = i;
        this.activity = launcherActivity;
    }

    @Override
    public final Unit invoke(Boolean obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        LauncherActivity launcherActivity = this.activity;
        switch (i) {
            case 0:
                // Both conditions are needed to skip the ad. A launcher that is the task root is
                // not finished here even when the flag is false; it goes on to load the ad
                // instead.
                if (!((Boolean) obj).booleanValue() && !launcherActivity.isTaskRoot()) {
                    OooOOO0_2.OooO00o("loadAd: 跳过开屏广告");
                    launcherActivity.finish();
                    return unit;
                }
                OooOOO0_2.OooO00o("loadAd: 调用开屏加载广告");
                // Because the coroutine runs in lifecycleScope, it is cancelled when the launcher
                // is destroyed.
                PlatformUtils.createLazyFlowScope(LifecycleOwnerKt.getLifecycleScope(launcherActivity), null, null, new SplashAdCoroutine(launcherActivity, null), 3);
                return unit;
            default:
                ((Boolean) obj).booleanValue();
                launcherActivity.showSplashAd();
                return unit;
        }
    }
}
