/*
 * Callable that answers one of two questions about a RewardVideoLoader, picked by the type fixed
 * at construction; the type mapping is the reverse of AdStateQueryTask's.
 */
package ads.gdt;

import com.qq.e.ads.LiteAbstractAD;

import java.util.concurrent.Callable;

public final class AdValidityCheckTask implements Callable {
    public final int type;
    public final RewardVideoLoader loader;

    public AdValidityCheckTask(RewardVideoLoader rewardVideoLoader, int i) {
        this.type = i;
        this.loader = rewardVideoLoader;
    }

    @Override
    public final Object call() {
        // Type 0 returns 2 when rewardVideoAd exists and reports valid, otherwise 4, so a null ad
        // reads as invalid; any other type returns the request id.
        switch (this.type) {
            case 0:
                LiteAbstractAD liteAbstractAD = this.loader.rewardVideoAd;
                boolean z = liteAbstractAD != null && liteAbstractAD.isValid();
                return z ? 2 : 4;
            default:
                return this.loader.getRequestId();
        }
    }
}
