package app.reading.viewmodel;

import app.layout.MappingCollector;
import coroutine.context.SuspendContinuation;
import coroutine.lambda.InterceptingContinuation;

public final class FlowEmitContinuation2 extends InterceptingContinuation {
    public int label;
    public Object result;
    public final MappingCollector collector;

    public FlowEmitContinuation2(MappingCollector mappingCollector, SuspendContinuation completion) {
        super(completion);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int i = this.label;
        // Setting the top bit of label tells emit it is being resumed with this object rather than
        // called afresh.
        this.label = i | Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
