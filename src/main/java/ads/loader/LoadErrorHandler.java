/*
 * Turns an ad SDK load-error callback (errCode, errMsg) into debug logs and two notifications to
 * the owning slot's AdListener. slotType decides which concrete class the observer is cast to, so
 * the observer and slotType passed at construction must match. FeedAdSlot, for example, passes
 * itself with 1 and so reaches the default branch.
 */
package ads.loader;

import kotlin.jvm.internal.Intrinsics;
import adsdk.util.AdUtils;

import app.feed.FeedAdSlot;


import androidx.lifecycle.LifecycleEventObserver;

import com.bytedance.sdk.openadsdk.oo0o0Oo_2;

import ads.AdErrorType;
import ads.AdListener;

public final class LoadErrorHandler implements oo0o0Oo_2 {
    /**
     * Selects the branch in OooO00o. Any value other than 0 is read as a FeedAdSlot, so a
     * mismatched observer fails with a ClassCastException at the cast.
     */
    public final int slotType;
    public final LifecycleEventObserver observer;

    public LoadErrorHandler(LifecycleEventObserver observer, int slotType) {
        this.slotType = slotType;
        this.observer = observer;
    }

    public final void OooO00o(int errCode, String errMsg) {
        int type = this.slotType;
        LifecycleEventObserver observer = this.observer;
        // 0 means the observer is a banner observer, anything else a feed ad slot
        switch (type) {
            case 0: {
                // errMsg must be non-null; a null message throws here, before anything is logged.
                Intrinsics.checkNotNullParameter(errMsg, "s");
                BannerLifecycleObserver banner = (BannerLifecycleObserver) observer;
                AdUtils.logCsjDebug(banner.label + "加载失败, errCode: " + errCode + ", errMsg: " + errMsg);
                String label = banner.label;
                AdUtils.logSdkDebug(label + " 加载错误 " + errCode);
                AdListener listener = banner.listener;
                if (listener != null) {
                    listener.onAdLoadError(label + "加载失败: errCode: " + errCode + ", errMsg: " + errMsg);
                }
                // The same listener gets both overloads, first the message alone and then the
                // message tagged AdErrorType.AD_ERROR, so an implementer sees two calls for each
                // failure.
                if (listener != null) {
                    listener.onAdLoadError(AdErrorType.AD_ERROR, label + "加载失败: errCode: " + errCode + ", errMsg: " + errMsg);
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(errMsg, "s");
                FeedAdSlot slot = (FeedAdSlot) observer;
                AdUtils.logCsjDebug(slot.adName + "加载失败,id:" + slot.slotId + "  errCode: " + errCode + ", errMsg: " + errMsg);
                String label = slot.adName;
                AdUtils.logSdkDebug(label + " 加载错误 " + errCode);
                AdListener listener = slot.errorListener;
                if (listener != null) {
                    listener.onAdLoadError(label + "加载失败: errCode: " + errCode + ", errMsg: " + errMsg);
                }
                AdListener listener2 = slot.errorListener;
                if (listener2 != null) {
                    listener2.onAdLoadError(AdErrorType.AD_ERROR, label + "加载失败: errCode: " + errCode + ", errMsg: " + errMsg);
                }
                return;
            }
        }
    }
}
