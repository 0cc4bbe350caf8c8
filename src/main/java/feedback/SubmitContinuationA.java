package feedback;

import app.common.Result2;

import coroutine.context.CompletionHandle;

import coroutine.lambda.ColorIconContent;

import coroutines.intrinsics.SuspendMarkers;

/**
 * Continuation state for the suspending submitFeedback. It re-enters that function, passing itself
 * as the continuation.
 */
public final class SubmitContinuationA extends ColorIconContent {
    public Object result;
    public int label;
    public final LabelLambda outer;

    public SubmitContinuationA(LabelLambda outer, CompletionHandle continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption. submitFeedback then reads its saved
        // state instead of the null arguments.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.outer.submitFeedback(null, null, null, null, null, this);
        // The suspension marker passes through unchanged, and any other outcome is wrapped in
        // Result2.
        return outcome == SuspendMarkers.COROUTINE_SUSPENDED ? outcome : new Result2(outcome);
    }
}
