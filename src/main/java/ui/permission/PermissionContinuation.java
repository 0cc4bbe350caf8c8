/*
 * Continuation for PermissionHelper's suspending showNoticeDialog. When resumed, it stores the
 * result and calls that function again with itself, so the suspended work can carry on.
 */
package ui.permission;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class PermissionContinuation
extends ContinuationImpl {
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
        // Sets the top bit of label so the re-entered function can tell this resumption from a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return PermissionHelper.access$showNoticeDialog(this.this$0, null, null, this);
    }
}
