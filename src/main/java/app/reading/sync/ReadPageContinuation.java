package app.reading.sync;

import coroutines.intrinsics.CoroutineSingletons;

import coroutine.context.Continuation;

import coroutine.lambda.InterceptingContinuation;

import app.common.Result2;

public final class ReadPageContinuation extends InterceptingContinuation {
    public Object result;
    public int label;
    public final ArticleAccessService this$0;

    public ReadPageContinuation(ArticleAccessService articleAccessService, Continuation continuation) {
        super(continuation);
        this.this$0 = articleAccessService;
    }

    @Override // coroutine.lambda.InterceptingContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objLoadMorePages = this.this$0.loadMorePages(null, 0, this);
        // The suspension marker is returned as is, and a finished value is wrapped in Result2.
        return objLoadMorePages == CoroutineSingletons.COROUTINE_SUSPENDED ? objLoadMorePages : new Result2(objLoadMorePages);
    }
}
