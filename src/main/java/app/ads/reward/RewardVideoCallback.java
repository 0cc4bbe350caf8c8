/*
 * Turns both outcomes of a reward request into a Bundle built by the activity's OooO0Oo and handed
 * to its OooO0O0. requestId is passed through on both paths so each Bundle matches its request.
 * The code-and-message path uses the amount and name stored at construction. The other path reads
 * them from the backend response instead.
 */
package app.ads.reward;

import android.os.Bundle;

import com.lorradex.bbz.it;
import com.lorradex.bbz.tj;
import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTRewardVideoActivity;

public final class RewardVideoCallback implements it.c {
    public final TTRewardVideoActivity activity;
    public final int requestId, rewardAmount;
    public final String rewardName;

    @Override
     public final void v(int code, final String message) {
        // Both boolean flags are false here, and the caller's code and message are forwarded
        // unchanged.
        final Bundle bundle =
             activity.OooO0Oo(requestId, false, code, message, rewardAmount, rewardName, false);
         activity.OooO0O0(bundle);
     }

     @Override
     public final void v(final tj.f backend) {
         // These locals shadow the fields, so this path ignores the constructor's amount and name.
         final int rewardAmount = backend.s.v();
         final String rewardName = backend.s.tc();
         final Bundle bundle;
         // If backend.tc is true, the second argument is true with code 10111. Otherwise it is
         // false with code 10112. The last flag is true in both cases.
         if (backend.tc) {
             bundle =
                 activity.OooO0Oo(
                     requestId, true, 10111, "reward failed", rewardAmount, rewardName, true);
         } else {
             bundle =
                 activity.OooO0Oo(
                     requestId,
                     false,
                     10112,
                     "server refuse",
                     rewardAmount,
                     rewardName,
                     true);
         }
         activity.OooO0O0(bundle);
     }

    public RewardVideoCallback(
            final TTRewardVideoActivity activity,
            final int requestId,
            final int rewardAmount,
            final String rewardName) {
        this.activity = activity;
        this.requestId = requestId;
        this.rewardAmount = rewardAmount;
        this.rewardName = rewardName;
    }
}
