package androidx.compose.ui.graphics;

import android.graphics.ColorSpace;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

// Dispatches to one of two color space helpers, chosen by the index given at construction.
public final class OooO0OO_2 implements DoubleFunction {
    public final int OooO0oo;
    public final ColorSpace OooO;

    /**
     * The index comes first and the color space second.
     */
    public OooO0OO_2(int i, ColorSpace colorSpace) {
        this.OooO0oo = i;
        this.OooO = colorSpace;
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double d) {
        // Only index 0 picks OooO0O0. Any other value goes to OooO0Oo.
        switch (this.OooO0oo) {
            case 0:
                return ColorSpaceVerificationHelper.OooO0O0(this.OooO, d);
            default:
                return ColorSpaceVerificationHelper.OooO0Oo(this.OooO, d);
        }
    }
}
