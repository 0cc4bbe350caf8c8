/*
 * Handles the SDK's initialization-failure callback by clearing the shared AdUtils.sdkInitialized
 * flag, passing false to the optional result function given at construction, and writing two debug
 * log lines with the code and message.
 */
package ads.bridge2;

import kotlin.jvm.internal.Intrinsics;
import adsdk.util.AdUtils;


import com.bytedance.sdk.openadsdk.o000000_2;

import kotlin.jvm.functions.Function1;

// 广告 SDK 初始化失败回调
 public final class SdkInitCallback implements o000000_2 {
    public SdkInitCallback(Function1 function) {
        onResult = function;
    }

    /**
     * The flag is cleared before the function runs, so a result function that reads
     * AdUtils.sdkInitialized already sees false.
     */
    public void OooO00o(int code, String s) {
        Intrinsics.checkNotNullParameter(s, "s");
        AdUtils.sdkInitialized = false;
        Function1 function = onResult;
        if (function != null) {
            function.invoke(false);
        }
        AdUtils.logSdkDebug("SDK初始化失败");
        AdUtils.logCsjDebug("广告sdk初始化失败：code：" + code + "message：" + s);
    }
    public final Function1 onResult;
}
