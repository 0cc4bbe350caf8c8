/*
 * Maps each ReviewTab ordinal to a switch case number: TODAY to 1, ALL to 2, MASTERED to 3.
 */
package ui.vocabulary;

import app.reading.model.ReviewTab;

public abstract class FilterTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ReviewTab.values().length];
        // A constant missing at run time throws NoSuchFieldError, which is swallowed, so its slot
        // stays 0.
        try {
            mapping[ReviewTab.TODAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ReviewTab.ALL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ReviewTab.MASTERED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
