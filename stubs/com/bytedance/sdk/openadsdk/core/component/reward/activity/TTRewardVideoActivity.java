// Stand-in for the ad SDK's reward video activity (com.bytedance.sdk.openadsdk.core.component.reward.activity.TTRewardVideoActivity):
// only the reward-result members the app calls.
package com.bytedance.sdk.openadsdk.core.component.reward.activity;

import android.app.Activity;
import android.os.Bundle;

public class TTRewardVideoActivity extends Activity {
    /** Builds the reward-verify result. */
    public Bundle OooO0Oo(int requestId, boolean valid, int code, String message, int rewardAmount, String rewardName,
            boolean serverChecked) {
        Bundle bundle = new Bundle();
        bundle.putInt("request_id", requestId);
        bundle.putBoolean("reward_verify", valid);
        bundle.putInt("error_code", code);
        bundle.putString("error_msg", message);
        bundle.putInt("reward_amount", rewardAmount);
        bundle.putString("reward_name", rewardName);
        bundle.putBoolean("server_checked", serverChecked);
        return bundle;
    }

    /** Delivers the reward-verify result; the stand-in has no listener behind it. */
    public void OooO0O0(Bundle result) {
    }
}
