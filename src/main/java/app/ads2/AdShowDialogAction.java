/*
 * Fires the ad click event for position 1 before a dialog is shown, with no listener attached, so
 * nothing is told how the ad ends.
 */
package app.ads2;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.sy.module_ad_switch_manager.AdShowHelper;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.config.AppConfig;

public final class AdShowDialogAction implements Function0 {
    public final FragmentActivity activity;
    public final String adKey;
    public final int adPosition;
    public final boolean closeable;
    public final boolean dismissible;

    public AdShowDialogAction(boolean z, boolean z2, String str, FragmentActivity fragmentActivity) {
        this.closeable = z;
        this.dismissible = z2;
        this.adPosition = 1;
        this.adKey = str;
        this.activity = fragmentActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean z = this.closeable;
        boolean z2 = this.dismissible;
        int i = this.adPosition;
        String str = this.adKey;
        FragmentActivity fragmentActivity = this.activity;
        if (AppConfig.debugMode) {
            ToastUtils.showShort("激励模式弹窗显示前,先走广告点击事件");
        }
        // The two stored flags fill the boolean slots, and the stored key string takes the slot
        // where AdShowAction passes a timestamp; null stands in for a listener.
        AdShowHelper.adEvent(z, z2, i, str, fragmentActivity, null);
        return Unit.INSTANCE;
    }
}
