package app.reader.selection;

import app.common.Result2;

import coroutines.intrinsics.o00O0O_2;

import coroutine.lambda.InterceptingContinuation;

import coroutine.context.o0OO0oO0;

/**
 * Resume state for runExplainTask. On resume it stores the result, sets the high bit of label and
 * calls back with itself.
 */
public final class SuspendingCall extends InterceptingContinuation {
    public Object result;
    public int label;
    public final SelectionExplainer owner;

    public SuspendingCall(SelectionExplainer explainer, o0OO0oO0 continuation) {
        super(continuation);
        this.owner = explainer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        Object res = this.owner.runExplainTask(0, 0, null, null, null, this, null);
        // The suspended marker is passed up unchanged. Any other value is wrapped in Result2.
        if (res == o00O0O_2.COROUTINE_SUSPENDED) {
            return res;
        }
        return new Result2(res);
    }
}
