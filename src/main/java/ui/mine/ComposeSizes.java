/*
 * Shared size constants: dp values held as raw floats, and font sizes as sp TextUnit values.
 */
package ui.mine;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

public abstract class ComposeSizes {
    public static final float ContentPadding = app.bridge.Dp.constructor_impl(20);
    public static final float ButtonHeight = app.bridge.Dp.constructor_impl(56);
    public static final float IconSize = app.bridge.Dp.constructor_impl(24);
    public static final float MinTapTarget = app.bridge.Dp.constructor_impl(48);
    public static final float SpacingSmall = app.bridge.Dp.constructor_impl(8);
    /**
     * getSp returns a TextUnit packed into a long, which is why the font-size fields are longs.
     */
    public static final long TitleFontSize = TextUnitKt.getSp(20);
    public static final long BodyFontSize = TextUnitKt.getSp(14);
    public static final long SubtitleFontSize = TextUnitKt.getSp(16);
}
