/*
 * Holds the resume state of a suspended PayTemplateRepository.fetchPayTemplate call: invokeSuspend
 * saves the resumed value in result, sets the sign bit of label and calls fetchPayTemplate again
 * with this object, while value and exception are left untouched here.
 */
package app.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class ResultContinuation extends ContinuationImpl {

    public Object value;
    public Throwable exception;
    public Object result;
    public int label;
    public final PayTemplateRepository owner;

    public ResultContinuation(PayTemplateRepository repository, Continuation continuation) {
        super(continuation);
        owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.fetchPayTemplate(this);
    }
}
