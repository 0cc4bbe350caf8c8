/*
 * Three spacing sizes in Dp, 4 small, 12 medium and 20 large, each made once through
 * Dp.constructor_impl.
 */
package app.reader.compose;

import app.bridge.Dp;

public abstract class Dimens {
    public static final float paddingLarge = Dp.constructor_impl(20);
    public static final float paddingSmall = Dp.constructor_impl(4);
    public static final float paddingMedium = Dp.constructor_impl(12);
}
