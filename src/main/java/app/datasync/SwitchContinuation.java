/*
 * Continuation that resumes MappingCollector.emit: it records the result, sets the top bit of
 * label and calls emit again with itself, so label and result form the state that the two share.
 */
package app.datasync;

import app.layout.MappingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class SwitchContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final MappingCollector flow;

    public SwitchContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.flow = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
