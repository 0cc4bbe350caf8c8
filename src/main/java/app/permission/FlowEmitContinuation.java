/*
 * Holds the suspension state of a PreferenceFlowCollector's emit call; when resumed, it stores the
 * result, sets the top bit of label and calls emit again with itself as the continuation.
 */
package app.permission;

import app.datasync.PreferenceFlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class FlowEmitContinuation extends ContinuationImpl {
    public final PreferenceFlowCollector flow;
    public int label;
    public Object result;

    public FlowEmitContinuation(PreferenceFlowCollector flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label = (label | 0x80000000);
        return flow.emit(null, this);
    }
}
