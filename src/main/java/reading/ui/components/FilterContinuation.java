/*
 * Suspension state for MappingCollector.emit: it keeps the collector, and on resume it stores the
 * result, sets the sign bit of resumeFlags, then calls emit again with null and itself.
 */
package reading.ui.components;

import app.layout.MappingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


/**
 * MappingCollector.emit 的挂起续体
 */
public final class FilterContinuation extends ContinuationImpl {
    public Object result;
    public int resumeFlags;
    public final /* synthetic */ MappingCollector collector;

    public FilterContinuation(MappingCollector collector, Continuation path) {
        super(path);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.resumeFlags |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
