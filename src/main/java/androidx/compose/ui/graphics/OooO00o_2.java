/*
 * Static wrappers that each forward one setting to an android.graphics.RenderNode or build a
 * BlendModeColorFilter. Each method acts only on the node or values passed in and keeps no state
 * of its own, so the methods can be called in any order.
 */
package androidx.compose.ui.graphics;

import android.graphics.RenderNode;

public abstract class OooO00o_2 {
    /**
     * Arguments go to setPosition in left, top, right, bottom order, so (0, 0, 100, 50) gives a
     * node 100 wide and 50 tall.
     */
    public static void OooOOO0(RenderNode renderNode, int i, int i2, int i3, int i4) {
        renderNode.setPosition(i, i2, i3, i4);
    }

    /**
     * Passing true forces the node into a compositing layer drawn with the given paint, while
     * OooOo passes false for the same paint.
     */
    public static void OooOOOo(RenderNode renderNode, android.graphics.Paint paint) {
        renderNode.setUseCompositingLayer(true, paint);
    }

    public static void OooOo(RenderNode renderNode, android.graphics.Paint paint) {
        renderNode.setUseCompositingLayer(false, paint);
    }

    public static android.graphics.BlendModeColorFilter OooO0o(int i, android.graphics.BlendMode blendMode) {
        return new android.graphics.BlendModeColorFilter(i, blendMode);
    }

    public static void OooOoO0(RenderNode renderNode, boolean z) {
        renderNode.setClipToOutline(z);
    }

    public static void OooOO0O(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(true);
    }

    public static void OooOo0O(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(false);
    }

    public static void OooOOo0(RenderNode renderNode, boolean z) {
        renderNode.setClipToBounds(z);
    }

    public static void OooOoOO(RenderNode renderNode) {
        renderNode.setClipToBounds(false);
    }

    public static void OooOOOO(RenderNode renderNode, android.graphics.Outline outline) {
        renderNode.setOutline(outline);
    }

    public static void OooOO0o(RenderNode renderNode, float f) {
        renderNode.setRotationX(f);
    }

    public static void OooOoo(RenderNode renderNode, float f) {
        renderNode.setRotationZ(f);
    }

    public static void OooOoo0(RenderNode renderNode, float f) {
        renderNode.setScaleY(f);
    }

    public static void OooOo0o(RenderNode renderNode, float f) {
        renderNode.setAlpha(f);
    }

    public static void OooOooO(RenderNode renderNode, float f) {
        renderNode.setElevation(f);
    }

    public static void OooO0oo() {
    }
}
