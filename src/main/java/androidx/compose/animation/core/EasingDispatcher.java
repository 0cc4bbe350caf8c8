/*
 * Picks one easing curve by an integer code at construction and applies that curve to each
 * fraction passed to transform.
 */
package androidx.compose.animation.core;

/** Easing that dispatches on its type to one of the shared easing functions. */
public final class EasingDispatcher implements Easing {
    public final int easingType;

    public EasingDispatcher(int type) {
        this.easingType = type;
    }

    /**
     * Codes 0 to 5 each map to one EasingFunctionsKt function; any other code, negative ones
     * included, falls back to EasingKt.OooO00o.
     */
    @Override
    public final float transform(float fraction) {
        int type = easingType;
        if (type == 0) {
            return EasingFunctionsKt.OooO0Oo(fraction);
        }
        if (type == 1) {
            return EasingFunctionsKt.OooO0o0(fraction);
        }
        if (type == 2) {
            return EasingFunctionsKt.OooO0OO(fraction);
        }
        if (type == 3) {
            return EasingFunctionsKt.OooO0O0(fraction);
        }
        if (type == 4) {
            return EasingFunctionsKt.OooO00o(fraction);
        }
        if (type == 5) {
            return EasingFunctionsKt.OooO0o(fraction);
        }
        return EasingKt.OooO00o(fraction);
    }
}
