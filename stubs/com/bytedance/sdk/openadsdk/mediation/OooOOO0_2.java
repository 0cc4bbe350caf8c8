// Stand-in for an R8-merged callback class that this build placed at com.bytedance.sdk.openadsdk.mediation.OooOOO0_2.
// Holds the target and kind it was built with; the stand-in's callbacks do nothing.
package com.bytedance.sdk.openadsdk.mediation;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.managers.GDTAppDialogClickListener;

public class OooOOO0_2 implements Runnable, UnifiedBannerADListener, NativeADEventListener, NativeADMediaListener,
        RewardVideoADListener, GDTAppDialogClickListener, com.baidu.mobads.sdk.api.BiddingListener {
    /** Shared instance (mediation preload). */
    public static volatile OooOOO0_2 OooOO0;
    /** Last mediation manager extra read from the SDK. */
    public static Object OooOO0O;

    public final Object target;
    public final int kind;
    /** Preload manager built from the extra. */
    public Object OooO;

    public OooOOO0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public OooOOO0_2(int kind) {
        this(null, kind);
    }

    public void OooO0oO() {
    }

    @Override
    public void run() {
    }

    @Override
    public void onADClicked() {
    }
}
