/*
 * Maps LoadState ordinals to the case numbers a Java switch uses: LOADING gives 1, ERROR gives 2,
 * and every other constant stays 0.
 */
package app.reading.article;

import app.reading.model.LoadState;

/**
 * Ordinal lookup table used when switching over {@link LoadState}.
 */
public abstract class LoadStateMapping {
    public static final int[] $SwitchMap$app$reading$model$LoadState;

    static {
        int[] mapping = new int[LoadState.values().length];
        // Each assignment has its own catch, so a constant missing at runtime leaves its slot at 0
        // instead of failing class initialization.
        try {
            mapping[LoadState.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoadState.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$reading$model$LoadState = mapping;
    }
}
