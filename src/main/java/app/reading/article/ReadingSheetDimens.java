/*
 * Shared sizes for the reading sheet. Spacings, button and row heights, corner radius and stroke
 * width are dp floats, text sizes are packed sp values in longs, and there is a plain alpha for
 * selected items. All are fixed once in the static initializer.
 */
package app.reading.article;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

public final class ReadingSheetDimens {
    public static final float contentPadding;
    public static final float spacingSmall;
    public static final float spacingHair;
    public static final float spacingTiny;
    public static final float spacingXs;
    public static final float spacingMedium;
    public static final float spacingGap;
    public static final float spacingLarge;
    public static final float buttonSize;
    public static final long titleTextSize;
    public static final long bodyTextSize;
    public static final long labelTextSize;
    public static final long captionTextSize;
    public static final long subtitleTextSize;
    public static final long hintTextSize;
    public static final long headerTextSize;
    public static final float cornerRadius;
    public static final float strokeWidth;
    public static final float rowHeight;
    public static final float selectedAlpha;

    static {
        // Dp values are built through app.bridge.Dp.constructor_impl and held as raw floats in dp
        // units.
        contentPadding = app.bridge.Dp.constructor_impl(20);
        spacingSmall = app.bridge.Dp.constructor_impl(8);
        // spacingHair and spacingTiny are both 10 dp, and spacingSmall and spacingXs both 8, so
        // changing one name leaves its twin unchanged.
        spacingHair = app.bridge.Dp.constructor_impl(10);
        spacingTiny = app.bridge.Dp.constructor_impl(10);
        spacingXs = app.bridge.Dp.constructor_impl(8);
        spacingMedium = app.bridge.Dp.constructor_impl(6);
        spacingGap = app.bridge.Dp.constructor_impl(4);
        spacingLarge = app.bridge.Dp.constructor_impl(12);
        buttonSize = app.bridge.Dp.constructor_impl(44);
        // getSp packs the number and the sp unit into one long, which is why text sizes are typed
        // long rather than float.
        titleTextSize = TextUnitKt.getSp(18);
        bodyTextSize = TextUnitKt.getSp(14);
        labelTextSize = TextUnitKt.getSp(14);
        captionTextSize = TextUnitKt.getSp(12);
        subtitleTextSize = TextUnitKt.getSp(15);
        hintTextSize = TextUnitKt.getSp(12);
        headerTextSize = TextUnitKt.getSp(22);
        cornerRadius = app.bridge.Dp.constructor_impl(8);
        strokeWidth = app.bridge.Dp.constructor_impl(3);
        rowHeight = app.bridge.Dp.constructor_impl(40);
        // A bare fraction between 0 and 1, not a dp or sp value.
        selectedAlpha = 0.82f;
    }
}
