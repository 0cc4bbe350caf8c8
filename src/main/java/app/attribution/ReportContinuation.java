/*
 * Saved state for a suspended AttributionLog.drainQueue call. It keeps the iterator, the current
 * item, a pending value and the current request across suspension points. invokeSuspend records
 * the resumed value and calls drainQueue again, passing null and this object.
 */
package app.attribution;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReportContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public AttributionLogRequest request;
    public Object pending;
    public Object item;
    public Iterator iterator;
    public final AttributionLog owner;

    public ReportContinuation(AttributionLog attributionLog, Continuation continuation) {
        super(continuation);
        this.owner = attributionLog;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so the lower bits still name the step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.drainQueue(null, this);
    }
}
