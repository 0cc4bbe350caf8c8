package app.attribution;

import coroutine.context.SuspendCallback;
import coroutine.lambda.InterceptingContinuation;

public final class UploadContinuation extends InterceptingContinuation {

    public Object result;
    public int label;
    public AttributionLog repository;
    public final ChannelReporter service;

    public UploadContinuation(ChannelReporter channelReporter, SuspendCallback continuation) {
        super(continuation);
        this.service = channelReporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.enqueueReport(null, null, null, null, null, this);
    }
}
