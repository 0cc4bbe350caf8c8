/*
 * Maps each LazyThreadSafetyMode ordinal to a case number from 1 to 3 for use in switch
 * statements; slots for any other constants stay 0.
 */
package app.common;

import kotlin.LazyThreadSafetyMode;

public abstract class WhenMappings {
    public static final int[] $SwitchMap$app$common$ThreadSafetyMode;

    static {
        int[] mapping = new int[LazyThreadSafetyMode.values().length];
        // Each lookup is caught on its own, so a constant missing at run time leaves only its own
        // slot at 0.
        try {
            mapping[LazyThreadSafetyMode.SYNCHRONIZED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LazyThreadSafetyMode.PUBLICATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LazyThreadSafetyMode.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$common$ThreadSafetyMode = mapping;
    }
}
