package reading.ui.components;

import app.layout.MappingCollector;

import coroutine.lambda.InterceptingContinuation;

import coroutine.context.o0OO0oO0;

/**
 * MappingCollector.emit 的挂起续体
 */
public final class FilterContinuation extends InterceptingContinuation {
    public Object result;
    public int resumeFlags;
    public final /* synthetic */ MappingCollector collector;

    public FilterContinuation(MappingCollector collector, o0OO0oO0 path) {
        super(path);
        this.collector = collector;
    }

    /**
     * Stores the result and sets the sign bit of resumeFlags before entering emit again with this
     * continuation.
     */
    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.resumeFlags |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
