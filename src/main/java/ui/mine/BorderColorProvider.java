/*
 * Holds shared styling values for the mine screens: a fixed accent color, padding, a corner shape
 * and a fixed list of word tags. Two color getters read the dark-mode preference again on each
 * call, so they follow a theme switch without caching.
 */
package ui.mine;

import androidx.compose.foundation.shape.RoundedCornerShape;
import app.bridge.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.ColorKt;
import app.bridge.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import java.util.List;

import app.reading.model.ReadingWordTag;
import app.reading.theme.ReadingPreferences;
import app.reading.theme.ThemeColors;

public abstract class BorderColorProvider {
    public static final long accentColor = ColorKt.Color(4278236331L);
    /**
     * Content padding of 18 dp.
     */
    public static final float contentPadding = Dp.constructor_impl((float) 18);
    /**
     * Rounded shape with a 4 dp radius on every corner.
     */
    public static final RoundedCornerShape cornerShape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl((float) 4));
    /**
     * Nine reading word tags in display order, from ARTICLE to GRE; filled once in the static
     * block.
     */
    public static final List examTypes;

    static {
        // These values are computed but not kept.
        Dp.constructor_impl((float) 34);
        TextUnitKt.getSp(13);
        Dp.constructor_impl((float) 14);
        // The array order fixes the list order.
        examTypes = com.bytedance.sdk.openadsdk.o00000O_2.Oooo0o0(new ReadingWordTag[]{ReadingWordTag.ARTICLE, ReadingWordTag.ZK, ReadingWordTag.GK, ReadingWordTag.CET4, ReadingWordTag.CET6, ReadingWordTag.KY, ReadingWordTag.IELTS, ReadingWordTag.TOEFL, ReadingWordTag.GRE});
    }

    // Theme surface color in dark mode, a light grey otherwise.
    public static long getBackgroundColor() {
        ReadingPreferences preferences = ReadingPreferences.INSTANCE;
        return ReadingPreferences.isDarkMode() ? ThemeColors.getSurfaceColor() : ColorKt.Color(4293454056L);
    }

    // Theme highlight color in dark mode, a dark grey otherwise.
    public static long getTextColor() {
        ReadingPreferences preferences = ReadingPreferences.INSTANCE;
        return ReadingPreferences.isDarkMode() ? ThemeColors.getHighlightColor() : ColorKt.Color(4282137660L);
    }
}
