/*
 * Holds the state of one SelectionExplainer.explain call while it is suspended. On resume it
 * stores the result, sets the top bit of label, and re-enters explain with zeros and nulls,
 * passing itself as the continuation. A finished value is handed back wrapped by Result.box_impl,
 * so callers of this continuation receive a Result and not the raw value.
 */
package app.reader.selection;

import app.bridge.Result;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;



public final class SuspendingCall extends ContinuationImpl {
    public Object result;
    public int label;
    public final SelectionExplainer owner;

    public SuspendingCall(SelectionExplainer explainer, Continuation continuation) {
        super(continuation);
        this.owner = explainer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        Object res = this.owner.explain(0, 0, null, null, null, null, this);
        // The suspended marker is passed up unchanged. Any other value is wrapped in Result.
        if (res == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return res;
        }
        return Result.box_impl(res);
    }
}
