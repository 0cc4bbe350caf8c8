/*
 * Receives load errors from the ad SDK and forwards them to an observer's listener. The type field
 * picks how owner is cast: 0 for InterstitialLifecycleObserver, any other value for
 * InterstitialObserver. Either way the message is logged with the error code. It is then sent to
 * the listener twice, first as the message alone and then paired with AdErrorType.AD_ERROR.
 */
package interstitial;

import ads.AdErrorType;
import ads.AdListener;

import androidx.lifecycle.LifecycleEventObserver;

import com.bytedance.sdk.openadsdk.o000;
import com.bytedance.sdk.openadsdk.o000O0O0;
import com.bytedance.sdk.openadsdk.o0Oo0oo_2;
import com.bytedance.sdk.openadsdk.o0OoOo0_2;

import app.interstitial.InterstitialObserver;

import static adsdk.util.AdUtils.logCsjDebug;
import static adsdk.util.AdUtils.logSdkDebug;
import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

public final class InterstitialLoadCallback implements o000, o0Oo0oo_2, o000O0O0, o0OoOo0_2 {

    /** 0: owner is an InterstitialLifecycleObserver, otherwise an InterstitialObserver. */
    public final int type;
    public final LifecycleEventObserver owner;

    public InterstitialLoadCallback(LifecycleEventObserver owner, int type) {
        super();
        this.type = type;
        this.owner = owner;
    }

    /**
     * The numeric code only reaches the logs; listeners always get AdErrorType.AD_ERROR. A null
     * message throws before anything is logged.
     */
    public void OooO00o(int errorCode, String errorMessege) {
        switch (type) {
            case 0: {
                checkNotNullParameter(errorMessege, "message");
                logCsjDebug("InterstitialFull onError code = " + errorCode + " msg = " + errorMessege);
                // If the type does not match the owner's class, this cast throws
                // ClassCastException.
                InterstitialLifecycleObserver observer = (InterstitialLifecycleObserver) this.owner;
                logSdkDebug(observer.adLabel + " 加载错误 " + errorCode);
                AdListener listener = observer.listener;
                if (listener != null) {
                    listener.onAdLoadError(errorMessege);
                }
                if (listener != null) {
                    listener.onAdLoadError(AdErrorType.AD_ERROR, errorMessege);
                }
                return;
            }
            default: {
                checkNotNullParameter(errorMessege, "message");
                InterstitialObserver observer = (InterstitialObserver) this.owner;
                logCsjDebug(observer.label + "加载错误 onError code = " + errorCode + " msg = " + errorMessege);
                logSdkDebug(observer.label + " 加载错误 " + errorCode);
                // In this branch the listener comes from the observer's getConfig rather than from
                // a field.
                AdListener listener = observer.getConfig();
                if (listener != null) {
                    listener.onAdLoadError(errorMessege);
                }
                if (listener != null) {
                    listener.onAdLoadError(AdErrorType.AD_ERROR, errorMessege);
                }
                return;
            }
        }
    }
}
