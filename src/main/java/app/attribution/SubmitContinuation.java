/*
 * Saved state for a suspended AttributionLog.removeEntry call, keeping the Mutex and the request
 * across suspension points. invokeSuspend records the resumed value and calls removeEntry again,
 * passing null and this object.
 */
package app.attribution;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class SubmitContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public Mutex lock;
    public AttributionLogRequest request;
    public final AttributionLog owner;

    public SubmitContinuation(AttributionLog attributionLog, Continuation continuation) {
        super(continuation);
        this.owner = attributionLog;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets the sign bit and keeps the step bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.removeEntry(null, this);
    }
}
