/*
 * A Callable run against a RewardVideoLoader that answers one of two queries. With stateType 0 it
 * returns 2 if the loaded reward ad exists and reports itself enabled, otherwise 4. Any other
 * stateType returns the loader's llsid.
 */
package ad.callback;

import com.kwad.sdk.api.KsRewardVideoAd;

import java.util.concurrent.Callable;

public final class RewardAdStateTask implements Callable {
    public final int stateType; // 0 表示检查广告是否可用

    public final RewardVideoLoader target;

    public RewardAdStateTask(RewardVideoLoader rewardVideoLoader, int stateType) {
        this.stateType = stateType;
        this.target = rewardVideoLoader;
    }

    @Override
    public final Object call() {
        int stateType = this.stateType;
        RewardVideoLoader target = this.target;
        switch (stateType) {
            case 0: {
                KsRewardVideoAd rewardAd = target.rewardAd;
                return rewardAd != null && rewardAd.isAdEnable() ? 2 : 4;
            }
            default:
                return target.getLlsid();
        }
    }
}
