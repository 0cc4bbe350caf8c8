/*
 * Handles a feed ad load error. It logs the error with the slot's name and id, then reports it to
 * the slot's errorListener, if one is set, through both onAdLoadError overloads. Its body matches
 * the default branch of LoadErrorHandler.
 */
package app.feed;

import kotlin.jvm.internal.Intrinsics;

import adsdk.util.AdUtils;

import com.bytedance.sdk.openadsdk.o0OOO0o_2;

import ads.AdErrorType;
import ads.AdListener;

public final class FeedLoadErrorListener implements o0OOO0o_2 {
    public final FeedAdSlot holder;

    public FeedLoadErrorListener(FeedAdSlot holder) {
        this.holder = holder;
    }

    public final void OooO00o(int errCode, String errMsg) {
        Intrinsics.checkNotNullParameter(errMsg, "s");
        FeedAdSlot slot = this.holder;
        AdUtils.logCsjDebug(slot.adName + "加载失败,id:" + slot.slotId + "  errCode: " + errCode + ", errMsg: " + errMsg);
        String label = slot.adName;
        AdUtils.logSdkDebug(label + " 加载错误 " + errCode);
        AdListener listener = slot.errorListener;
        if (listener != null) {
            listener.onAdLoadError(label + "加载失败: errCode: " + errCode + ", errMsg: " + errMsg);
        }
        // This reads the same field again, so both calls reach one listener, and the second is
        // tagged AdErrorType.AD_ERROR.
        AdListener listener2 = slot.errorListener;
        if (listener2 != null) {
            listener2.onAdLoadError(AdErrorType.AD_ERROR, label + "加载失败: errCode: " + errCode + ", errMsg: " + errMsg);
        }
    }
}
