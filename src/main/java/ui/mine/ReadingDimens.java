package ui.mine;

import app.bridge.Dp;

public abstract class ReadingDimens {
    /**
     * The default padding is 20 dp, fixed at class load.
     */
    public static final float defaultPadding = Dp.constructor_impl((float) 20);

    static {
        Dp.constructor_impl((float) 22);
    }
}
