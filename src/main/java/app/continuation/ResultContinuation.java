package app.continuation;

import coroutine.lambda.InterceptingContinuation;

import coroutine.context.o0OO0oO0;

public final class ResultContinuation extends InterceptingContinuation {

    public Object value;
    public Throwable exception;
    public Object result;
    public int label;
    public final PayTemplateRepository owner;

    public ResultContinuation(PayTemplateRepository repository, o0OO0oO0 continuation) {
        super(continuation);
        owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the sign bit of label before re-entering fetchPayTemplate with this continuation.
        // The lower bits keep the resume state.
        label |= Integer.MIN_VALUE;
        return owner.fetchPayTemplate(this);
    }
}
