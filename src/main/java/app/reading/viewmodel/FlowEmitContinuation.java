/*
 * Holds the suspended state of a MappingCollector.emit call. On resumption it stores the result,
 * sets the sign bit of label so emit treats the frame as resumed rather than freshly called, and
 * re-enters emit with a null value and this frame.
 */
package app.reading.viewmodel;

import app.layout.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {

    public int label;

    public Object result;

    public final MappingCollector collector;

    public FlowEmitContinuation(final MappingCollector mappingCollector, final Continuation<? super FlowEmitContinuation> unit) {
        super((Continuation) unit);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
