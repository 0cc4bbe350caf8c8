/*
 * Gives switch statements over ReviewPhase a case number for each ordinal: LOADING 1, COMPLETE 2
 * and REVIEWING 3, with any other constant left at 0.
 */
package app.reader.compose;

import app.reading.model.ReviewPhase;

// Ordinal lookup table used by switches over ReviewPhase
public abstract class StateMappings {
    public static final int[] $SwitchMap$app$reading$model$ReviewPhase;

    static {
        int[] iArr = new int[ReviewPhase.values().length];
        try {
            // A constant missing at run time raises NoSuchFieldError, which is caught so its slot
            // stays 0 and class setup still completes.
            iArr[ReviewPhase.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ReviewPhase.COMPLETE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ReviewPhase.REVIEWING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$reading$model$ReviewPhase = iArr;
    }
}
