/*
 * Lookup table from ReviewTab ordinals to switch cases 1 to 3 for MASTERED, TODAY and ALL; any
 * other ordinal keeps 0.
 */
package ui.vocabulary;

import app.reading.model.ReviewTab;

public abstract class ReviewFilterSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[ReviewTab.values().length];
        // Each assignment catches NoSuchFieldError, so a constant that is absent at run time
        // leaves its slot at 0 instead of failing class setup.
        try {
            iArr[ReviewTab.MASTERED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ReviewTab.TODAY.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ReviewTab.ALL.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
