/*
 * Static wrappers around WindowInsets.Builder, WindowInsetsController and the
 * WindowInsetsAnimation constructor, each making one platform call on what it is given and holding
 * no state.
 */
package androidx.core.view;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

public abstract class Oooo0 {
    public static void OooOo0o(WindowInsets.Builder builder, int i, Insets insets) {
        builder.setInsets(i, insets);
    }

    public static void OooOOO(WindowInsets.Builder builder, int i, boolean z) {
        builder.setVisible(i, z);
    }

    public static void OooOOO0(WindowInsets.Builder builder, int i, Insets insets) {
        builder.setInsetsIgnoringVisibility(i, insets);
    }

    public static void OooOo(WindowInsetsController windowInsetsController) {
        // setSystemBarsAppearance copies the bits chosen by the mask from the appearance value, so
        // (8, 8) turns bit 8 on, while the (0, 16) in OooOOo0 clears bit 16.
        windowInsetsController.setSystemBarsAppearance(8, 8);
    }

    public static void OooOOo0(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 16);
    }

    public static WindowInsetsAnimation OooO0oo(int i, Interpolator interpolator, long j) {
        return new WindowInsetsAnimation(i, interpolator, j);
    }
}
