/*
 * Builds, once at class load, an array indexed by ReviewTab ordinal that maps TODAY, ALL and
 * MASTERED to 1, 2 and 3.
 */
package app.reading.viewmodel;

import app.reading.model.ReviewTab;

/** Ordinal lookup table for switches over {@link ReviewTab}. */
public abstract class StudyFilterSwitchMap {
    public static final int[] $SwitchMap$app$reading$model$ReviewTab;

    static {
        // Slots start at 0; each catch leaves a constant that no longer exists unmapped instead of
        // failing class setup.
        int[] mapping = new int[ReviewTab.values().length];
        try {
            mapping[ReviewTab.TODAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ReviewTab.ALL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ReviewTab.MASTERED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$reading$model$ReviewTab = mapping;
    }
}
