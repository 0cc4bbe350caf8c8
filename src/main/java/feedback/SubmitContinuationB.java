package feedback;

import app.bridge.Result;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import coroutine.lambda.ColorIconContent;


/**
 * Continuation state for the suspending submitReport. It re-enters that function, passing itself
 * as the continuation.
 */
public final class SubmitContinuationB extends ColorIconContent {
    public Object result;
    public int label;
    public final LabelLambda outer;

    public SubmitContinuationB(LabelLambda outer, Continuation completion) {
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
        // The suspension marker is returned as is, and every other outcome is wrapped in Result.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Result.box_impl(outcome);
    }
}
