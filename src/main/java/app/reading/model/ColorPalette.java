/*
 * Stateless helpers built around a fixed list of preset colour ints with labels. resolveColorTags
 * and parseHexColor force alpha 0x66 onto a colour so it lines up with the presets, while
 * toHexColor drops alpha to print #RRGGBB.
 */
package app.reading.model;

import kotlin.collections.CollectionsKt;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class ColorPalette {
    /**
     * Each pair is a colour int and its Chinese display label; resolveColorTags matches only on
     * the int.
     */
    public static final List presetColors = CollectionsKt.listOf(new Pair(1728042319, "黄色"), new Pair(1719781252, "绿色"), new Pair(1717876214, "蓝色"), new Pair(1727303601, "粉色"), new Pair(1723047387, "紫色"));

    /**
     * If the 0x66-alpha colour equals any preset, custom is returned unchanged. Otherwise the
     * colour is placed in front of custom and duplicates are removed keeping first occurrences, so
     * a colour already in custom moves to the front.
     */
    public static List resolveColorTags(int color, List custom) {
        Intrinsics.checkNotNullParameter(custom, "custom");
        // Keeps the RGB bits and applies a fixed 0x66 alpha.
        int i = (color & 0xffffff) | 1711276032;
        if (!(presetColors instanceof Collection) || !presetColors.isEmpty()) {
            Iterator it = presetColors.iterator();
            while (it.hasNext()) {
                if (((Number) ((Pair) it.next()).getFirst()).intValue() == i) {
                    return custom;
                }
            }
        }
        return CollectionsKt.distinct(CollectionsKt.plus(CollectionsKt.listOf(Integer.valueOf(i)), custom));
    }

    public static String toHexColor(int color) {
        // Masking off alpha leaves 24 bits printed as six uppercase hex digits, e.g. 0x66A1B2C3
        // gives "#A1B2C3" and 255 gives "#0000FF".
        String format = String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(16777215 & color)}, 1));
        Intrinsics.checkNotNull(format, "format(...)");
        return format;
    }

    public static Integer parseHexColor(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // Trims, strips one leading #, then requires exactly six hex digits: " #a1b2c3 " yields
        // 0x66A1B2C3, while "#abc" or "##a1b2c3" yield null.
        String hex = StringsKt.removePrefix(StringsKt.trim((CharSequence) text).toString(), (CharSequence) "#");
        if (hex.length() != 6) {
            return null;
        }
        for (int i = 0; i < hex.length(); i++) {
            char charAt = hex.charAt(i);
            kotlin.text.CharsKt.checkRadix(16);
            if (Character.digit((int) charAt, 16) < 0) {
                return null;
            }
        }
        Integer parsed = StringsKt.toIntOrNull(hex, 16);
        if (parsed != null) {
            return Integer.valueOf((parsed.intValue() & 0xffffff) | 1711276032);
        }
        return null;
    }
}
