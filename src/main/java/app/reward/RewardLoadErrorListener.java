/*
 * Reports a rewarded ad error. It logs the code and message with the slot name, then passes only
 * the message to the slot's adListener, if one is set: first alone, then tagged
 * AdErrorType.AD_ERROR. The error code appears only in the logs.
 */
package app.reward;

import kotlin.jvm.internal.Intrinsics;

import adsdk.util.AdUtils;

import com.bytedance.sdk.openadsdk.o000OOo0_2;
import com.bytedance.sdk.openadsdk.o0O0O00_2;

import ads.AdErrorType;
import ads.AdListener;

public final class RewardLoadErrorListener implements o000OOo0_2, o0O0O00_2 {
    public final RewardAdSlot holder;

    public RewardLoadErrorListener(RewardAdSlot holder) {
        this.holder = holder;
    }

    public void OooO00o(int errCode, String message) {
        // message must be non-null, or this throws before anything is logged.
        Intrinsics.checkNotNullParameter(message, "message");
        RewardAdSlot slot = this.holder;
        AdUtils.logCsjDebug(slot.adName + "加载错误 onError code = " + errCode + " msg = " + message);
        AdUtils.logSdkDebug(slot.adName + " 加载错误 " + errCode);
        AdListener listener = slot.adListener;
        if (listener != null) {
            listener.onAdLoadError(message);
        }
        if (listener != null) {
            listener.onAdLoadError(AdErrorType.AD_ERROR, message);
        }
    }
}
