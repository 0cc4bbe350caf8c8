/*
 * Saved state for a suspended ChannelReporter.reportSafely call, holding a repository reference
 * and the label step. When resumed, it records the value and calls reportSafely again, passing
 * null arguments and itself.
 */
package app.attribution;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QueryContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public ChannelReporter repository;
    public final ChannelReporter service;

    public QueryContinuation(ChannelReporter channelReporter, Continuation continuation) {
        super(continuation);
        this.service = channelReporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes; the lower bits still hold the step.
        this.label |= Integer.MIN_VALUE;
        return this.service.reportSafely(null, null, null, null, null, this);
    }
}
