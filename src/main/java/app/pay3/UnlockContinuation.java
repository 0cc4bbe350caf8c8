/*
 * Continuation object used by NetworkDateManager.refreshCachedTime, holding the resume result, a
 * label state and a Mutex reference between suspension steps.
 */
package app.pay3;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.sync.Mutex;

public final class UnlockContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Mutex L$0;
    public int label;
    public Object result;
    public final NetworkDateManager this$0;

    public UnlockContinuation(NetworkDateManager constraintsMapContinuation, Continuation continuation) {
        super(continuation);
        this.this$0 = constraintsMapContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // On resume the result is saved and the sign bit of label is set before refreshCachedTime
        // is called again with this same object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshCachedTime(this);
    }
}
