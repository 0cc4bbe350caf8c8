/*
 * Forwards its Boolean argument, together with the captured activity, scene, layout and
 * AdListener, to an AdShowHelper default-width ad routine picked by mode.
 */
package com.sy.module_ad_switch_manager;

import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function1;

import ads.AdListener;

public final class AdShowLayoutConfigCallback implements Function1 {
    public final int mode;
    public final ComponentActivity activity;
    public final String scene;
    public final FrameLayout layout;
    public final AdListener config;

    @Override
    public final Object invoke(Object value) {
        // Here mode 0 means banner and any other value means information ad, the reverse of
        // AdShowLayoutCallback, so the same mode number picks different ad kinds across these
        // classes.
        switch (mode) {
            case 0:
                return AdShowHelper.runBannerAdDefaultWidth(activity, scene, layout, config, (Boolean) value);
            default:
                return AdShowHelper.runInformationAdDefaultWidth(activity, scene, layout, config, (Boolean) value);
        }
    }

    public AdShowLayoutConfigCallback(ComponentActivity activity, String scene, FrameLayout layout, AdListener config, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.scene = scene;
        this.layout = layout;
        this.config = config;
    }
}
