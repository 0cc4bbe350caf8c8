/*
 * Caches a tab's normal and selected colors as ARGB ints on the main activity and refreshes the
 * background when the visible page's colors change. host must be a MainActivity because it is cast
 * to one.
 */
package app.reading.compose;

import app.bridge.ColorKt;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.Unit;

import com.zaltabex.module_host.MainActivity;

import kotlin.jvm.functions.Function0;

public final class ColorCacheAction implements Function0 {

    public final HostCallbacks host;

    public final int index;

    public final long normalColor;

    public final long selectedColor;

    public final boolean darkMode;

    public ColorCacheAction(HostCallbacks host, int index, long normalColor, long selectedColor, boolean darkMode) {
        this.host = host;
        this.index = index;
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
        this.darkMode = darkMode;
    }

    @Override
    public final Object invoke() {
        int normalArgb = ColorKt.toArgb_8_81llA(this.normalColor);
        int selectedArgb = ColorKt.toArgb_8_81llA(this.selectedColor);
        MainActivity activity = (MainActivity) this.host;
        // Only tablets keep this cache, and only indexes 0 to 4 have a slot; any other index is
        // ignored.
        if (activity.isTablet) {
            int index = this.index;
            if (index >= 0 && index < 5) {
                // One cache table per mode: 0 for light, 1 for dark
                int[][] colorCacheList = activity.gradientCache[this.darkMode ? 1 : 0];
                int[] cached = colorCacheList[index];
                // A slot is rewritten only when it is empty or either color differs, and the
                // background is redrawn only if that page is the one shown. Example: index 2
                // already cached with the same pair means nothing happens.
                if (cached == null || cached[0] != normalArgb || cached[1] != selectedArgb) {
                    colorCacheList[index] = new int[]{normalArgb, selectedArgb};
                    if (((ViewPager2) activity.binding.sixthView).getCurrentItem() == index) {
                        activity.updateBackground();
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
