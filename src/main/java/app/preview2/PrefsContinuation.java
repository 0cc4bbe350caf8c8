/*
 * Holds the suspended state of AiCacheEpochMigrator.applyCacheEpoch, keeping prefs and state
 * across each suspension alongside label and result.
 */
package app.preview2;

import android.content.SharedPreferences;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class PrefsContinuation extends ContinuationImpl {
    public SharedPreferences prefs;
    public int state;
    public Object result;
    public int label;

    public final AiCacheEpochMigrator owner;

    public PrefsContinuation(AiCacheEpochMigrator receiver, Continuation completion) {
        super(completion);
        this.owner = receiver;
    }

    /**
     * Sets the sign bit of label to flag a resumption, then re-enters applyCacheEpoch with null as
     * its first argument and this continuation.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.applyCacheEpoch(null, this);
    }
}
