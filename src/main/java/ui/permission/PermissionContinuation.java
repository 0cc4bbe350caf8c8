package ui.permission;

import coroutine.lambda.InterceptingContinuation;

import coroutine.context.Continuation;

public final class PermissionContinuation
extends InterceptingContinuation {
    public Object result;
    public int label;
    public final PermissionHelper this$0;

    public PermissionContinuation(PermissionHelper helper, Continuation continuation) {
        super(continuation);
        this.this$0 = helper;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit of label to mark a resumed call, then re-enters showNoticeDialog with
        // null arguments.
        this.label |= Integer.MIN_VALUE;
        return PermissionHelper.access$showNoticeDialog(this.this$0, null, null, this);
    }
}
