package app.pay3;

import coroutine.context.o0OO0oO0;

import o00ooOOo.oO0Oo;

public final class UnlockContinuation extends o00oOo0o.oo0o0Oo_2 {
    public oO0Oo L$0;
    public int label;
    public Object result;
    public final ConstraintsMapContinuation this$0;

    public UnlockContinuation(ConstraintsMapContinuation constraintsMapContinuation, o0OO0oO0 continuation) {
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
