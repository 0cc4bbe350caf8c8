/*
 * Holds the resume state of a suspended RefundChecker.checkRefund call: on resume, invokeSuspend
 * stores the result in value, sets the sign bit of label and re-enters checkRefund with this same
 * object.
 */
package app.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class DelegatingContinuation extends ContinuationImpl {

    public Object value;
    public int label;
    public final RefundChecker owner;

    public DelegatingContinuation(RefundChecker checkerimpl, Continuation continuation) {
        super(continuation);
        owner = checkerimpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        value = obj;
        label |= Integer.MIN_VALUE;
        return owner.checkRefund(this);
    }
}
