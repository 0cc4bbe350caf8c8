/*
 * When invoked with a Boolean, asks AdShowHelper to show a default-size ad in the stored layout
 * for the stored activity and scene; mode picks which kind of ad.
 */
package com.sy.module_ad_switch_manager;

import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function1;

public final class AdShowLayoutCallback implements Function1 {
    public final int mode;
    public final ComponentActivity activity;
    public final String scene;
    public final FrameLayout layout;

    @Override
    public final Object invoke(Object value) {
        // Mode 0 selects the information ad; every other mode, not just 1, selects the banner ad.
        switch (mode) {
            case 0:
                return AdShowHelper.runInformationAdDefaultSize(activity, scene, layout, (Boolean) value);
            default:
                return AdShowHelper.runBannerAdDefaultSize(activity, scene, layout, (Boolean) value);
        }
    }

    public AdShowLayoutCallback(ComponentActivity activity, String scene, FrameLayout layout, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.scene = scene;
        this.layout = layout;

    }

}
