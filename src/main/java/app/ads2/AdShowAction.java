/*
 * Runs the usual ad click flow when invoked and hands the wrapped StartupTask to a mode-0
 * AdRewardCallback, so the task runs once the ad closes or fails. The ad position and the
 * callback's check position are both fixed at 1.
 */
package app.ads2;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyV3Helper;
import com.zaltabex.libbasecoreui.user.UserManager;
import com.sy.module_ad_switch_manager.AdShowHelper;

import kotlin.jvm.functions.Function0;

import app.base.StartupTask;

import kotlin.Unit;

import app.config.AppConfig;

public final class AdShowAction implements Function0 {
    public final Function0 callback;
    public final FragmentActivity activity;
    public final int checkPosition;
    public final int key;

    public AdShowAction(FragmentActivity fragmentActivity, StartupTask startupTask) {
        this.activity = fragmentActivity;
        this.callback = startupTask;
        this.key = 1;
        this.checkPosition = 1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.key;
        if (AppConfig.debugMode) {
            ToastUtils.showShort("激励模式关闭,走原有广告点击事件");
        }
        FragmentActivity fragmentActivity = this.activity;
        // Throws before any ad call if the activity is null.
        Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
        // The current time in milliseconds is passed as a string on each call; because the key is
        // 1, the task still runs only if checkCanUsedByPosition(1, true) passes.
        AdShowHelper.adEvent(UserManager.getInstance().isVip(), SwitchKeyV3Helper.getAdSwitch(), i, String.valueOf(System.currentTimeMillis()), fragmentActivity, new AdRewardCallback(this.checkPosition, this.callback));
        return Unit.INSTANCE;
    }
}
