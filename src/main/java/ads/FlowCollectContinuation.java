/*
 * Continuation frame for resuming PreferenceFlowCollector.emit after that call suspends.
 */
package ads;

import app.datasync.PreferenceFlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class FlowCollectContinuation extends ContinuationImpl {

    public final PreferenceFlowCollector collector;
    public int state;
    public Object result;

    public FlowCollectContinuation(final PreferenceFlowCollector collector, final Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Keeps the resumed value in result and sets the sign bit of state. It then re-enters
        // collector.emit with a null value and this same frame.
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null,  this);
    }
}
