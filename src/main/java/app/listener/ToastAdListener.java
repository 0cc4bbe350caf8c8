/*
 * Ad callback with no activity attached that only passes fixed texts to o000OOo_2.OooO0OO. Closes
 * and load failures are reported the same way for every action code. Rewards are reported only for
 * code 1, which AdTestClickListener uses for its reward ad.
 */
package app.listener;

import android.os.Bundle;

import com.blankj.utilcode.util.o000OOo_2;

import ads.AdErrorType;
import ads.AdListenerAdapter;

public final class ToastAdListener extends AdListenerAdapter {

    public final int action;

    public ToastAdListener(int action) {
        this.action = action;
    }

    @Override
    public final void onAdClose() {
        switch (action) {
            case 0: {
                o000OOo_2.OooO0OO("广告关闭");
                break;
            }
            default: {
                o000OOo_2.OooO0OO("广告关闭");
                break;
            }
        }
    }

    @Override
    public final void onAdLoadError(AdErrorType error, String msg) {
        switch (action) {
            case 0: {
                o000OOo_2.OooO0OO("不符合广告加载条件或广告加载失败");
                break;
            }
            default: {
                o000OOo_2.OooO0OO("不符合广告加载条件或广告加载失败");
                break;
            }
        }
    }

    @Override
    public final void onAdReward(String type, Bundle result) {
        // Any code other than 1 ignores the reward.
        switch (action) {
            case 1: {
                o000OOo_2.OooO0OO("获得奖励");
                break;
            }
        }
    }
}
