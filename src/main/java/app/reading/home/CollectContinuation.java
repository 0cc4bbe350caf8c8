/*
 * Keeps the suspended state of MappingCollector.emit; invokeSuspend stores the result and calls
 * emit again with this continuation to resume it.
 */
package app.reading.home;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.layout.MappingCollector;

public final class CollectContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final MappingCollector owner;

    public CollectContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.owner = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Under the Kotlin coroutine state-machine convention, the sign bit marks the label as a
        // resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
