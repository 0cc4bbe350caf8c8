/*
 * Gives switches over LoadState a case number per constant: LOADING is 1, ERROR is 2, and every
 * other constant stays 0 and so reaches the default branch. A constant missing at runtime leaves
 * only its own entry at 0.
 */
package app.reading.home;

import app.reading.model.LoadState;

public abstract class LoadStateSwitchMapBackup {
    public static final int[] $SwitchMap$app$reading$model$LoadState;

    // Maps LoadState ordinals to the case labels used in switch statements.
    static {
        int[] mapping = new int[LoadState.values().length];
        try {
            mapping[LoadState.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoadState.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$reading$model$LoadState = mapping;
    }
}
