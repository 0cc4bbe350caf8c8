/*
 * Maps LoadState ordinals to switch case numbers: LOADING to 1, ERROR to 2 and every other
 * constant to 0.
 */
package app.reading.article;

import app.reading.model.LoadState;

public abstract class SyncStateMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[LoadState.values().length];
        // A missing constant leaves its slot at 0 instead of failing class setup.
        try {
            iArr[LoadState.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[LoadState.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
