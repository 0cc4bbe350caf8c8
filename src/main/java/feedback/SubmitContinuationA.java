/*
 * Continuation for FeedbackRepository.submitFeedback. On resume it stores the value, sets the
 * label flag and calls submitFeedback again, passing itself as the continuation.
 */
package feedback;

import app.bridge.Result;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class SubmitContinuationA extends ContinuationImpl {
    public Object result;
    /**
     * invokeSuspend sets the sign bit and keeps the low bits, so a label of 1 becomes 0x80000001.
     */
    public int label;
    public final FeedbackRepository outer;

    public SubmitContinuationA(FeedbackRepository outer, Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Every argument is null, so only this continuation carries data into the call.
        Object outcome = this.outer.submitFeedback(null, null, null, null, null, this);
        // The suspension marker passes through unchanged, and any other outcome is wrapped in
        // Result.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Result.box_impl(outcome);
    }
}
