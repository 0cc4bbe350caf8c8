package app.reading.sync;

import coroutines.intrinsics.CoroutineSingletons;

import coroutine.context.Continuation;

import coroutine.lambda.InterceptingContinuation;

import app.common.Result2;

public final class FetchFeedContinuation extends InterceptingContinuation {
    public Object result;
    public int label;
    public final ArticleAccessService this$0;

    public FetchFeedContinuation(ArticleAccessService articleAccessService, Continuation continuation) {
        super(continuation);
        this.this$0 = articleAccessService;
    }

    @Override // coroutine.lambda.InterceptingContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objLoadTags = this.this$0.loadTags(null, this);
        // The suspension marker passes through unchanged, and a completed value is wrapped in
        // Result2.
        return objLoadTags == CoroutineSingletons.COROUTINE_SUSPENDED ? objLoadTags : new Result2(objLoadTags);
    }
}
