package feedback;

import app.common.Result2;

import coroutine.context.CompletionHandle;

import coroutine.lambda.ColorIconContent;

import coroutines.intrinsics.SuspendMarkers;

/**
 * Continuation state for the suspending submitReport. It re-enters that function, passing itself
 * as the continuation.
 */
public final class SubmitContinuationB extends ColorIconContent {
    public Object result;
    public int label;
    public final LabelLambda outer;

    public SubmitContinuationB(LabelLambda outer, CompletionHandle completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this as a resumption, so the null arguments are not read and the
        // saved state is used.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.outer.submitReport(null, null, null, null, this);
        // The suspension marker is returned as is, and every other outcome is wrapped in Result2.
        return outcome == SuspendMarkers.COROUTINE_SUSPENDED ? outcome : new Result2(outcome);
    }
}
