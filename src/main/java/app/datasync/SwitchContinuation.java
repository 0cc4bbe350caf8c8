package app.datasync;

import app.layout.MappingCollector;

import coroutine.context.Continuation;

import coroutine.lambda.InterceptingContinuation;

/**
 * Suspension frame for the mapping collector's emit.
 */
public final class SwitchContinuation extends InterceptingContinuation {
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
        // The high bit of label tells emit this is a resumption, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
