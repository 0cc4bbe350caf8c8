/*
 * Exposes a shared padding value built from 20 through Dp.constructor_impl.
 */
package app.reading.ui;

import app.bridge.Dp;

public abstract class DefaultDimens {
    public static final float padding = Dp.constructor_impl(20);
}
