/*
 * Resumes a suspended MappingCollector.emit call. invokeSuspend stores the value the coroutine
 * resumed with and sets the top bit of label. It then re-enters emit with a null value and this
 * continuation, whose label and result carry the resume point.
 */
package app.reading.viewmodel;

import app.layout.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation2 extends ContinuationImpl {
    public int label;
    public Object result;
    public final MappingCollector collector;

    public FlowEmitContinuation2(MappingCollector mappingCollector, Continuation completion) {
        super(completion);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int i = this.label;
        this.label = i | Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
