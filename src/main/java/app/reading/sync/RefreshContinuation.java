package app.reading.sync;

import coroutines.intrinsics.CoroutineSingletons;

import coroutine.context.Continuation;

import coroutine.lambda.InterceptingContinuation;

import app.common.Result2;

public final class RefreshContinuation extends InterceptingContinuation {
    public Object result;
    public int label;
    public final ArticleAccessService this$0;

    public RefreshContinuation(ArticleAccessService articleAccessService, Continuation continuation) {
        super(continuation);
        this.this$0 = articleAccessService;
    }

    @Override // coroutine.lambda.InterceptingContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objRefreshArticles = this.this$0.refreshArticles(null, this);
        // The suspension marker passes through unchanged. Every completed value is wrapped in
        // Result2 before being returned.
        return objRefreshArticles == CoroutineSingletons.COROUTINE_SUSPENDED ? objRefreshArticles : new Result2(objRefreshArticles);
    }
}
