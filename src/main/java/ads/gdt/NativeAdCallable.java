/*
 * Work that GdtNativeAd submits in async mode and then waits on. Code 0 returns readiness, 2 when
 * the ad is valid and 4 otherwise, and any other code returns getRequestId().
 */
package ads.gdt;

import com.qq.e.comm.pi.LADI;

import java.util.concurrent.Callable;

public final class NativeAdCallable implements Callable {
    public final int type;
    public final GdtNativeAd owner;

    public NativeAdCallable(GdtNativeAd gdtNativeAd, int type) {
        this.type = type;
        this.owner = gdtNativeAd;
    }

    @Override
    public final Object call() {
        GdtNativeAd gdtNativeAd = this.owner;
        switch (this.type) {
            case 0:
                LADI ladi = gdtNativeAd.nativeAd;
                if (ladi != null && ladi.isValid()) {
                    return 2;
                }
                return 4;
            default:
                return gdtNativeAd.getRequestId();
        }
    }
}
