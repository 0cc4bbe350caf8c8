package app.reading.home;

import coroutine.context.o0OO0oO0;

import app.layout.MappingCollector;
import coroutine.lambda.InterceptingContinuation;

/**
 * Continuation that resumes MappingCollector.emit after a suspension.
 */
public final class CollectContinuation extends InterceptingContinuation {
    public int label;
    public Object result;
    public final MappingCollector owner;

    public CollectContinuation(MappingCollector mappingCollector, o0OO0oO0 continuation) {
        super(continuation);
        this.owner = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resume, not a fresh call to emit.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
