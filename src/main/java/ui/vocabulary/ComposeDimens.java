/*
 * Keeps shared layout sizes as density-independent values, each built once through
 * Dp.constructor_impl from a plain number.
 */
package ui.vocabulary;

import app.bridge.Dp;

public abstract class ComposeDimens {
    public static final float screenPadding = Dp.constructor_impl(20);
    public static final float smallSpacing = Dp.constructor_impl(8);
    public static final float mediumSpacing = Dp.constructor_impl(16);
    public static final float topBarHeight = Dp.constructor_impl(88);
    public static final float iconButtonSize = Dp.constructor_impl(48);
}
