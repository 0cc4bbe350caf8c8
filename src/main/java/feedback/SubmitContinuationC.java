/*
 * Continuation for FeedbackRepository.submitProblem. Resuming stores the incoming value, flags the
 * label and calls submitProblem again with itself.
 */
package feedback;

import app.bridge.Result;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class SubmitContinuationC extends ContinuationImpl {
    public Object result;
    /**
     * The top bit is set by invokeSuspend and the rest is left intact, so a label of 3 becomes
     * 0x80000003.
     */
    public int label;
    public final FeedbackRepository outer;

    public SubmitContinuationC(FeedbackRepository outer, Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // All four leading arguments are null, and the continuation alone carries data into the
        // call.
        Object outcome = this.outer.submitProblem(null, null, null, null, this);
        // The suspension marker propagates unchanged, and any other outcome is wrapped in Result.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Result.box_impl(outcome);
    }
}
