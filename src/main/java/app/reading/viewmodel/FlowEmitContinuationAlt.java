/*
 * Resume frame for MappingCollector.emit, working as FlowEmitContinuation does: invokeSuspend
 * records the result, sets label's sign bit to mark a resumption, and calls emit again with a null
 * value and itself.
 */
package app.reading.viewmodel;

import app.layout.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuationAlt extends ContinuationImpl {
    public int label;
    public Object result;
    public final MappingCollector collector;

    public FlowEmitContinuationAlt(MappingCollector collector, Continuation<? super FlowEmitContinuationAlt> completion) {
        super((Continuation) completion);
        this.collector = collector;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
