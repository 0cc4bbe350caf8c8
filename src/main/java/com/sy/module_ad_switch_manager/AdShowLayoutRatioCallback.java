/*
 * Passes the stored ratioX and ratioY, along with layout, scene, activity and AdListener, plus the
 * Boolean it receives, to AdShowHelper's banner or information ad routine, chosen by mode.
 */
package com.sy.module_ad_switch_manager;

import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function1;

import ads.AdListener;

public final class AdShowLayoutRatioCallback implements Function1 {
    public final int mode;
    public final ComponentActivity activity;
    public final String scene;
    public final FrameLayout layout;
    public final float ratioX;
    public final float ratioY;

    @Override
    public final Object invoke(Object value) {
        // Mode 0 runs the banner ad; any other value runs the information ad.
        switch (mode) {
            case 0:
                return AdShowHelper.runBannerAd(activity, scene, layout, ratioX, ratioY, config, (Boolean) value);
            default:
                return AdShowHelper.runInformationAd(activity, scene, layout, ratioX, ratioY, config, (Boolean) value);
        }
    }

    public AdShowLayoutRatioCallback(ComponentActivity activity, String scene, FrameLayout layout, float ratioX, float ratioY, AdListener config, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.scene = scene;
        this.layout = layout;
        this.ratioX = ratioX;
        this.ratioY = ratioY;
        this.config = config;
    }

    /**
     * Declared after the constructor, but it is final and assigned there, so it is set before
     * invoke can run.
     */
    public final AdListener config;

}
