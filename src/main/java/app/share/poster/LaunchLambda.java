/*
 * Acts as a no-argument callback that starts work on a graphics layer and passes the outcome to a
 * one-argument block. kind chooses which of four coroutine body classes is built with the stored
 * layer and block, and that body goes to PlatformUtils.createLazyFlowScope in the stored scope.
 */
package app.share.poster;

import kotlinx.coroutines.BuildersKt;

import androidx.compose.ui.graphics.layer.GraphicsLayer;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.util.PlatformUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LaunchLambda implements Function0 {
    /**
     * 0, 1 and 2 each pick a specific body class; any other value falls through to
     * LayerBitmapRelay.
     */
    public final int kind;
    public final CoroutineScope coroutineScope;
    public final GraphicsLayer graphicsLayer;
    public final Function1 block;

    public LaunchLambda(CoroutineScope coroutineScope, GraphicsLayer graphicsLayer, Function1 block, int kind) {
        this.kind = kind;
        this.coroutineScope = coroutineScope;
        this.graphicsLayer = graphicsLayer;
        this.block = block;
    }

    // Launches a coroutine in the scope that works on the graphics layer and hands the result to block.
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = this.coroutineScope;
        int kind = this.kind;
        Function1 block = this.block;
        GraphicsLayer layer = this.graphicsLayer;
        switch (kind) {
            case 0:
                // The two nulls and the 3 are the same for every kind; only the body class differs
                // between branches.
                PlatformUtils.createLazyFlowScope(scope, null, null, (kotlin.jvm.functions.Function2) new LayerBitmapDispatch(layer, block, null), 3);
                return unit;
            case 1:
                PlatformUtils.createLazyFlowScope(scope, null, null, (kotlin.jvm.functions.Function2) new LayerBitmapCapture(layer, block, null), 3);
                return unit;
            case 2:
                PlatformUtils.createLazyFlowScope(scope, null, null, (kotlin.jvm.functions.Function2) new LayerBitmapCollect(layer, block, null), 3);
                return unit;
            default:
                PlatformUtils.createLazyFlowScope(scope, null, null, (kotlin.jvm.functions.Function2) new LayerBitmapRelay(layer, block, null), 3);
                return unit;
        }
    }
}
