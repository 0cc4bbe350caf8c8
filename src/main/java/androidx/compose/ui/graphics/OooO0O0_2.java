package androidx.compose.ui.graphics;

import java.util.function.DoubleUnaryOperator;

import kotlin.jvm.functions.Function1;

// Dispatches to one of two conversion helpers, chosen by the index given at construction.
public final class OooO0O0_2 implements DoubleUnaryOperator {
    public final int OooO00o;
    public final Function1 OooO0O0;

    /**
     * The function comes first and the index second, the reverse of OooO0OO_2.
     */
    public OooO0O0_2(Function1 function1, int i) {
        this.OooO00o = i;
        this.OooO0O0 = function1;
    }

    @Override // java.util.function.DoubleUnaryOperator
    public final double applyAsDouble(double d) {
        // Only index 0 picks OooO0OO. Every other index, not just 1, goes to OooO00o.
        switch (this.OooO00o) {
            case 0:
                return ColorSpaceVerificationHelper.OooO0OO(this.OooO0O0, d);
            default:
                return ColorSpaceVerificationHelper.OooO00o(this.OooO0O0, d);
        }
    }
}
