/*
 * Maps LayoutDirection ordinals to switch labels, 1 for Ltr and 2 for Rtl, and builds the table
 * once in a static initializer.
 */
package ui.support;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class LayoutDirectionSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$ui$unit$LayoutDirection;

    static {
        int[] ordinals = new int[LayoutDirection.values().length];
        // Each entry has its own NoSuchFieldError guard, so a missing constant leaves its slot at
        // 0 instead of failing class initialization.
        try {
            ordinals[LayoutDirection.Ltr.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LayoutDirection.Rtl.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$unit$LayoutDirection = ordinals;
    }
}
