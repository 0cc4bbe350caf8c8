package app.attribution;

import coroutine.context.SuspendCallback;
import coroutine.lambda.InterceptingContinuation;

public final class QueryContinuation extends InterceptingContinuation {

    public Object result;
    public int label;
    public ChannelReporter repository;
    public final ChannelReporter service;

    public QueryContinuation(ChannelReporter channelReporter, SuspendCallback continuation) {
        super(continuation);
        this.service = channelReporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.reportSafely(null, null, null, null, null, this);
    }
}
