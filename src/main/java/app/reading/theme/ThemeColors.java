package app.reading.theme;

import app.bridge.Color;
import androidx.compose.ui.graphics.ColorKt;

/**
 * Each getter reads dark mode on every call and nothing is cached, so a mode change takes effect
 * the next time a color is requested.
 */
public abstract class ThemeColors {

    public static final int defaultMode = 0;

    static {
        ColorKt.Color(436207616);
    }

    public static final long getBackgroundColor() {
        return ColorKt.Color(ReadingPreferences.INSTANCE.isDarkMode() ? 4279374872L : 4294506744L);
    }

    public static final long getSurfaceColor() {
        return ColorKt.Color(ReadingPreferences.INSTANCE.isDarkMode() ? 4281612868L : 4293848814L);
    }

    public static final long getAccentColor() {
        return ColorKt.Color(ReadingPreferences.INSTANCE.isDarkMode() ? 4283599871L : 4278212095L);
    }

    public static final long getErrorColor() {
        return ColorKt.Color(ReadingPreferences.INSTANCE.isDarkMode() ? 4294932345L : 4293412681L);
    }

    /**
     * In light mode this returns the library's white constant rather than a packed ARGB literal,
     * unlike the other getters.
     */
    public static final long getIconTintColor() {
        return ReadingPreferences.INSTANCE.isDarkMode()
                ? ColorKt.Color(4280033318L)
                : Color.getWhite_0d7_KjU();
    }

    public static final long getDisabledColor() {
        return ColorKt.Color(ReadingPreferences.INSTANCE.isDarkMode() ? 4282393382L : 4294963440L);
    }

    public static final long getBorderColor() {
        return ColorKt.Color(ReadingPreferences.INSTANCE.isDarkMode() ? 4280300370L : 4293456127L);
    }

    public static final long getOverlayColor() {
        return ColorKt.Color(ReadingPreferences.INSTANCE.isDarkMode() ? 4280757042L : 4294111986L);
    }

    public static final long getSelectedColor() {
        return ColorKt.Color(ReadingPreferences.INSTANCE.isDarkMode() ? 4289771200L : 4284900966L);
    }

    public static final long getHintColor() {
        return ColorKt.Color(ReadingPreferences.INSTANCE.isDarkMode() ? 4287797927L : 4288256409L);
    }

    public static final long getHighlightColor() {
        return ColorKt.Color(ReadingPreferences.INSTANCE.isDarkMode() ? 4293388781L : 4279242768L);
    }
}
