/*
 * Shared drawable helpers: a lazily created Handler built by AdContext.handlerFactory, and a
 * conversion of a drawable's intrinsic dimensions into a packed Size value.
 */
package ui.support;

import app.util.PlatformUtils;

import android.graphics.drawable.Drawable;

import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.geometry.SizeKt;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

public abstract class DrawableSizes {
    /**
     * LazyThreadSafetyMode.NONE means the first creation of the handler is not synchronized.
     */
    public static final Lazy handler = PlatformUtils.createLazyByMode(LazyThreadSafetyMode.NONE, AdContext.handlerFactory);

    public static final long intrinsicSize(Drawable drawable) {
        // A negative intrinsic width or height gives the unspecified size. For example, 48 by -1
        // is unspecified, while 48 by 24 gives Size(48, 24).
        return (drawable.getIntrinsicWidth() < 0 || drawable.getIntrinsicHeight() < 0) ? app.bridge.Size.getUnspecified_NH_jbRc() : SizeKt.Size(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }
}
