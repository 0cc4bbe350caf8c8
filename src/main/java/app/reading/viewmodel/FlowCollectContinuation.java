/*
 * Carries the suspend state of MappingCollector.emit: on resumption it stores the incoming result,
 * sets the sign bit of label and calls emit again with a null value and this object as its
 * continuation.
 */
package app.reading.viewmodel;

import app.layout.MappingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public final MappingCollector collector;
    public int label;
    public Object result;

    public FlowCollectContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
