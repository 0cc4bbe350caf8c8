/*
 * Hands the captured activity, scene, layout and two float values, plus its Boolean argument, to
 * an AdShowHelper size-taking ad routine selected by mode; unlike AdShowLayoutRatioCallback, it
 * carries no listener.
 */
package com.sy.module_ad_switch_manager;

import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function1;

public final class AdShowWithLayoutCallback implements Function1 {
    public final int mode;
    public final ComponentActivity activity;
    public final String scene;
    public final FrameLayout layout;
    public final float ratioX;
    public final float ratioY;

    @Override
    public final Object invoke(Object value) {
        // Mode 0 picks the information ad and any other value the banner ad, matching
        // AdShowLayoutCallback's order.
        switch (mode) {
            case 0:
                return AdShowHelper.runInformationAdWithSize(activity, scene, layout, ratioX, ratioY, (Boolean) value);
            default:
                return AdShowHelper.runBannerAdWithSize(activity, scene, layout, ratioX, ratioY, (Boolean) value);
        }
    }

    public AdShowWithLayoutCallback(ComponentActivity activity, String scene, FrameLayout layout, float ratioX, float ratioY, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.scene = scene;
        this.layout = layout;
        this.ratioX = ratioX;
        this.ratioY = ratioY;

    }
}
