package com.zaltabex.module_reading.ui.article.reader;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.TransformOriginKt;
import androidx.media3.session.MediaController;

import kotlin.jvm.functions.Function1;

import common.KotlinUnits;

import app.util.ReadingUtilsKt;

/**
 * Variant 0 applies value as the player speed; any other variant uses it as a uniform layer scale.
 */
public final class SpeedApplier implements Function1 {
    public final int variant;
    public final float value;

    public SpeedApplier(float f, int i) {
        this.variant = i;
        this.value = f;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        KotlinUnits unit = KotlinUnits.INSTANCE;
        float f = this.value;
        switch (this.variant) {
            case 0:
                MediaController mediaController = (MediaController) obj;
                ReadingUtilsKt.checkParameterNotNull(mediaController, "controller");
                mediaController.setPlaybackSpeed(f);
                return unit;
            default:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                ReadingUtilsKt.checkParameterNotNull(graphicsLayerScope, "$this$placeWithLayer");
                graphicsLayerScope.setScaleX(f);
                graphicsLayerScope.setScaleY(f);
                // Origin (0, 0) anchors scaling at the top-left corner. For example, 0.5 halves
                // width and height while the top-left point stays put.
                graphicsLayerScope.setTransformOrigin___ExYCQ(TransformOriginKt.TransformOrigin(0.0F, 0.0F));
                return unit;
        }
    }
}
