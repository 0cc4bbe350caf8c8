package app.continuation;

import coroutine.lambda.InterceptingContinuation;

import coroutine.context.o0OO0oO0;

public final class DelegatingContinuation extends InterceptingContinuation {

    public Object value;
    public int label;
    public final RefundChecker owner;

    public DelegatingContinuation(RefundChecker checkerimpl, o0OO0oO0 continuation) {
        super(continuation);
        owner = checkerimpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        value = obj;
        // Sets the sign bit of label before re-entering checkRefund with this object. The lower
        // bits keep the resume state.
        label |= Integer.MIN_VALUE;
        return owner.checkRefund(this);
    }
}
