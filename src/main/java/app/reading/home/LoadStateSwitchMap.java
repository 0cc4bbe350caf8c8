package app.reading.home;

import app.reading.model.LoadState;

public abstract class LoadStateSwitchMap {
    public static final int[] $SwitchMap$app$reading$model$LoadState;

    // Maps LoadState ordinals to the case labels used in switch statements.
    static {
        // Sized from the live enum, so constants with no entry keep 0 and land in the switch
        // default.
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
