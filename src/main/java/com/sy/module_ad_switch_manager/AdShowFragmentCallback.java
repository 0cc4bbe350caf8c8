/*
 * Turns a Boolean-argument callback into one of five AdShowHelper click routines, chosen by mode.
 * The activity, scene, listener and slot are captured at construction and forwarded unchanged. The
 * argument is cast to Boolean, so any other type throws ClassCastException.
 */
package com.sy.module_ad_switch_manager;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function1;

import ads.AdRewardListener;

public final class AdShowFragmentCallback implements Function1 {
    public final int mode;
    public final FragmentActivity activity;
    public final String scene;
    public final AdRewardListener config;
    public final int slot;

    @Override
    public final Object invoke(Object value) {
        // Mode 0 maps to runFunction4Click, 1 to runFunction2Click, 2 to runFunction1Click and 3
        // to runFunction3Click; any other value, such as 7 or -1, falls to runFunction5Click.
        switch (mode) {
            case 0:
                return AdShowHelper.runFunction4Click(activity, scene, config, slot, (Boolean) value);
            case 1:
                return AdShowHelper.runFunction2Click(activity, scene, config, slot, (Boolean) value);
            case 2:
                return AdShowHelper.runFunction1Click(activity, scene, config, slot, (Boolean) value);
            case 3:
                return AdShowHelper.runFunction3Click(activity, scene, config, slot, (Boolean) value);
            default:
            return AdShowHelper.runFunction5Click(activity, scene, config, slot, (Boolean) value);
        }
    }

    public AdShowFragmentCallback(FragmentActivity activity, String scene, AdRewardListener config, int slot, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.scene = scene;
        this.config = config;
        this.slot = slot;
    }
}
