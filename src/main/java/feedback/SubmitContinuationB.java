/*
 * Continuation for FeedbackRepository.submitReport. Each resume records the value, flags the label
 * and calls submitReport again with itself.
 */
package feedback;

import app.bridge.Result;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class SubmitContinuationB extends ContinuationImpl {
    public Object result;
    /**
     * The OR with Integer.MIN_VALUE sets only the top bit, so the low bits survive; for example, a
     * label of 2 becomes 0x80000002.
     */
    public int label;
    public final FeedbackRepository outer;

    public SubmitContinuationB(FeedbackRepository outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The four leading arguments are null, and this object is the only data passed in.
        Object outcome = this.outer.submitReport(null, null, null, null, this);
        // The suspension marker is returned as is, and every other outcome is wrapped in Result.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Result.box_impl(outcome);
    }
}
