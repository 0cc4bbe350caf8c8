package app.pay3;

import kotlin.coroutines.Continuation;

import o00ooOOo.oO0Oo;

public final class UnlockContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public oO0Oo L$0;
    public int label;
    public Object result;
    public final ConstraintsMapContinuation this$0;

    public UnlockContinuation(ConstraintsMapContinuation constraintsMapContinuation, Continuation continuation) {
        super(continuation);
        this.this$0 = constraintsMapContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resume while the lower bits keep the state
        // index.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.continueSuspend(this);
    }
}
