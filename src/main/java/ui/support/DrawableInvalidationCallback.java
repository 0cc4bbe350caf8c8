/*
 * A Drawable.Callback that feeds an owner's redraw state. Each invalidation bumps a redraw counter
 * and refreshes the stored size from the owner's drawable. Scheduling and unscheduling go through
 * the shared lazy Handler in DrawableSizes.
 */
package ui.support;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import app.bridge.Size;

public final class DrawableInvalidationCallback implements Drawable.Callback {
    public final DrawableRedrawState owner;

    public DrawableInvalidationCallback(DrawableRedrawState drawableRedrawState) {
        this.owner = drawableRedrawState;
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void invalidateDrawable(Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, "d");
        DrawableRedrawState drawableRedrawState = this.owner;
        // Reads the current count and writes it back plus one, so each invalidation moves it from
        // n to n+1.
        drawableRedrawState.redrawCount.setValue(Integer.valueOf(((Number) drawableRedrawState.redrawCount.getValue()).intValue() + 1));
        // The size comes from the owner's drawable, not from the drawable passed in as d.
        drawableRedrawState.size.setValue(Size.box_impl(DrawableSizes.intrinsicSize(drawableRedrawState.drawable)));
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long j) {
        // j is an uptimeMillis time, and it is handed unchanged to Handler.postAtTime on the
        // shared handler.
        Intrinsics.checkNotNullParameter(drawable, "d");
        Intrinsics.checkNotNullParameter(runnable, "what");
        ((Handler) DrawableSizes.handler.getValue()).postAtTime(runnable, j);
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        // removeCallbacks drops every pending post of this runnable on the shared handler,
        // whichever drawable scheduled it.
        Intrinsics.checkNotNullParameter(drawable, "d");
        Intrinsics.checkNotNullParameter(runnable, "what");
        ((Handler) DrawableSizes.handler.getValue()).removeCallbacks(runnable);
    }
}
