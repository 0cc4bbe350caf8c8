/*
 * Saved state for a suspended ChannelReporter.postEvent call, keeping data and a client reference
 * across suspension points. The resumed value goes into input rather than a result field, and
 * postEvent is called again with null arguments and this object.
 */
package app.attribution;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {

    public Object data;
    public Object input;
    public int label;
    public ChannelReporter client;
    public final ChannelReporter service;

    public SyncContinuation(ChannelReporter channelReporter, Continuation continuation) {
        super(continuation);
        this.service = channelReporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Only the sign bit changes; the step number survives.
        this.label |= Integer.MIN_VALUE;
        return this.service.postEvent(null, null, null, null, null, this);
    }
}
