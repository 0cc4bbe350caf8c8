/*
 * Function1 with two unrelated uses sharing one float: variant 0 sets it as a MediaController's
 * playback speed, and any other variant applies it as a uniform scale to a graphics layer.
 */
package com.zaltabex.module_reading.ui.article.reader;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.TransformOriginKt;
import androidx.media3.session.MediaController;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;


public final class SpeedApplier implements Function1 {
    public final int variant;
    public final float value;

    public SpeedApplier(float f, int i) {
        this.variant = i;
        this.value = f;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        float f = this.value;
        switch (this.variant) {
            case 0:
                MediaController mediaController = (MediaController) obj;
                Intrinsics.checkNotNullParameter(mediaController, "controller");
                mediaController.setPlaybackSpeed(f);
                return unit;
            default:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$placeWithLayer");
                // Both axes get the same factor, and transform origin (0, 0) is the top-left
                // corner, so the content grows or shrinks toward the bottom-right while its
                // top-left stays put. For example, 0.5 draws it at half size anchored top-left.
                graphicsLayerScope.setScaleX(f);
                graphicsLayerScope.setScaleY(f);
                app.bridge.GraphicsLayerScope.setTransformOrigin___ExYCQ(graphicsLayerScope, TransformOriginKt.TransformOrigin(0.0F, 0.0F));
                return unit;
        }
    }
}
