package app.reading.sync;

import coroutines.intrinsics.CoroutineSingletons;

import coroutine.context.Continuation;

import coroutine.lambda.InterceptingContinuation;

import app.common.Result2;

public final class LoadArticlesContinuation extends InterceptingContinuation {
    public Object result;
    public int label;
    public final ArticleAccessService this$0;

    public LoadArticlesContinuation(ArticleAccessService articleAccessService, Continuation continuation) {
        super(continuation);
        this.this$0 = articleAccessService;
    }

    @Override // coroutine.lambda.InterceptingContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objLoadArticlesByIds = this.this$0.loadArticlesByIds(null, null, this);
        // The suspension marker is returned as is. Every other value is wrapped in Result2 before
        // being returned.
        return objLoadArticlesByIds == CoroutineSingletons.COROUTINE_SUSPENDED ? objLoadArticlesByIds : new Result2(objLoadArticlesByIds);
    }
}
