/*
 * Shares one default MultiTask built from 17 and three nulls, plus a mutable static cache slot
 * that starts empty.
 */
package coroutine.lambda;

import ads.image.MultiTask;

public abstract class CoroutineConstants {
    public static final MultiTask DEFAULT_STATE = new MultiTask(
            17,
            null,
            null,
            null
    );

    public static MultiTask cachedState = null;
}
