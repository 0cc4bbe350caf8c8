/*
 * Ad callback tied to a V3AdTestActivity and an integer action code chosen by its creator;
 * AdTestClickListener builds it with codes 0 and 2 through 7. Closing an ad always ends with the
 * activity's photo picker opening, and a load error always posts a failure message. Only code 7
 * reacts to a reward. The action code decides which message, if any, goes with each event.
 */
package app.listener;

import android.os.Bundle;

import com.blankj.utilcode.util.o000OOo_2;
import com.zaltabex.module_home.V3AdTestActivity;

import ads.AdErrorType;
import ads.AdListenerAdapter;

public final class ActivityAdListener extends AdListenerAdapter {

    /**
     * Fixed for the listener's lifetime; each callback switches on it, and codes outside a
     * callback's listed cases fall to its default branch or are ignored.
     */
    public final int action;
    public final V3AdTestActivity activity;

    public ActivityAdListener(V3AdTestActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    /**
     * For codes 0 and 1 the text "ad closed" goes to o000OOo_2.OooO0OO first. Every code,
     * including unlisted ones, then calls V3AdTestActivity.openPhotoPicker with the stored
     * activity.
     */
    @Override
    public final void onAdClose() {
        switch (action) {
            case 0: {
                o000OOo_2.OooO0OO("广告关闭");
                V3AdTestActivity activity = this.activity;
                V3AdTestActivity.openPhotoPicker(activity);
                break;
            }
            case 1: {
                o000OOo_2.OooO0OO("广告关闭");
                V3AdTestActivity activity1 = this.activity;
                V3AdTestActivity.openPhotoPicker(activity1);
                break;
            }
            case 2: {
                V3AdTestActivity activity2 = this.activity;
                V3AdTestActivity.openPhotoPicker(activity2);
                break;
            }
            case 3: {
                V3AdTestActivity activity3 = this.activity;
                V3AdTestActivity.openPhotoPicker(activity3);
                break;
            }
            case 4: {
                V3AdTestActivity activity4 = this.activity;
                V3AdTestActivity.openPhotoPicker(activity4);
                break;
            }
            case 5: {
                V3AdTestActivity activity5 = this.activity;
                V3AdTestActivity.openPhotoPicker(activity5);
                break;
            }
            case 6: {
                V3AdTestActivity activity6 = this.activity;
                V3AdTestActivity.openPhotoPicker(activity6);
                break;
            }
            default: {
                V3AdTestActivity activity7 = this.activity;
                V3AdTestActivity.openPhotoPicker(activity7);
                break;
            }
        }
    }

    /**
     * Codes 0 to 6 report "ad load conditions not met or ad load failed". Any other code, such as
     * 7 from the pay flow, reports the shorter "ad load failed". The error type and message
     * arguments are not used.
     */
    @Override
    public final void onAdLoadError(AdErrorType error, String msg) {
        switch (action) {
            case 0: {
                o000OOo_2.OooO0OO("不符合广告加载条件或广告加载失败");
                break;
            }
            case 1: {
                o000OOo_2.OooO0OO("不符合广告加载条件或广告加载失败");
                break;
            }
            case 2: {
                o000OOo_2.OooO0OO("不符合广告加载条件或广告加载失败");
                break;
            }
            case 3: {
                o000OOo_2.OooO0OO("不符合广告加载条件或广告加载失败");
                break;
            }
            case 4: {
                o000OOo_2.OooO0OO("不符合广告加载条件或广告加载失败");
                break;
            }
            case 5: {
                o000OOo_2.OooO0OO("不符合广告加载条件或广告加载失败");
                break;
            }
            case 6: {
                o000OOo_2.OooO0OO("不符合广告加载条件或广告加载失败");
                break;
            }
            default: {
                o000OOo_2.OooO0OO("广告加载失败");
                break;
            }
        }
    }

    /**
     * Only code 7 reacts, reporting "reward obtained"; other codes ignore the reward type and
     * bundle.
     */
    @Override
    public final void onAdReward(String type, Bundle result) {
        switch (action) {
            case 7: {
                o000OOo_2.OooO0OO("获得奖励");
                break;
            }
        }
    }
}
