package feedback;

import app.common.Result2;

import coroutine.context.CompletionHandle;

import coroutine.lambda.ColorIconContent;

import coroutines.intrinsics.SuspendMarkers;

/**
 * Continuation state for the suspending submitProblem. It re-enters that function, passing itself
 * as the continuation.
 */
public final class SubmitContinuationC extends ColorIconContent {
    public Object result;
    public int label;
    public final LabelLambda outer;

    public SubmitContinuationC(LabelLambda outer, CompletionHandle continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption, so submitProblem uses its saved state rather than the
        // null arguments.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.outer.submitProblem(null, null, null, null, this);
        // The suspension marker propagates unchanged, and any other outcome is wrapped in Result2.
        return outcome == SuspendMarkers.COROUTINE_SUSPENDED ? outcome : new Result2(outcome);
    }
}
