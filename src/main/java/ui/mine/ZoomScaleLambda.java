/*
 * Single Function1 class with two behaviours chosen by kind. Kind 0 takes an incoming float and
 * multiplies it by 5. It passes the product through helpers with the bounds 3 and 10, divides the
 * result by 5 and hands it to the callback held in state, then returns true. Any other kind scales
 * a graphics layer equally on both axes about its center, using the float held in state.
 */
package ui.mine;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import app.bridge.TransformOrigin;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ZoomScaleLambda implements Function1 {
    public final int kind;
    public final State state;

    public ZoomScaleLambda(State state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Reads the callback from state on each call, so a newer callback stored in the state
            // is used without rebuilding this object.
            case 0:
                ((Function1) this.state.getValue()).invoke(Float.valueOf(com.bumptech.glide.OooO0o_2.OooOo0O(com.blankj.utilcode.util.OooO0O0_2.OooOo(((Number) obj).floatValue() * 5), 3, 10) / 5.0f));
                return Boolean.TRUE;
            default:
                GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
                // Both axes read the same state value, so a state of 1.5 enlarges the layer by
                // half on each side of the center.
                graphicsLayer.setScaleX(((Number) this.state.getValue()).floatValue());
                graphicsLayer.setScaleY(((Number) this.state.getValue()).floatValue());
                app.bridge.GraphicsLayerScope.setTransformOrigin___ExYCQ(graphicsLayer, TransformOrigin.getCenter_SzJe1aQ());
                return Unit.INSTANCE;
        }
    }
}
