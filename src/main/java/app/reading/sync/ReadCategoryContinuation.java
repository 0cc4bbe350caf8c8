package app.reading.sync;

import coroutines.intrinsics.CoroutineSingletons;

import coroutine.context.Continuation;

import coroutine.lambda.InterceptingContinuation;

import app.common.Result2;

public final class ReadCategoryContinuation extends InterceptingContinuation {
    public Object result;
    public int label;
    public final ArticleAccessService this$0;

    public ReadCategoryContinuation(ArticleAccessService articleAccessService, Continuation continuation) {
        super(continuation);
        this.this$0 = articleAccessService;
    }

    @Override // coroutine.lambda.InterceptingContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objRefreshAll = this.this$0.refreshAll(null, this, false);
        // The suspension marker passes through unchanged, and a completed value is wrapped in
        // Result2.
        return objRefreshAll == CoroutineSingletons.COROUTINE_SUSPENDED ? objRefreshAll : new Result2(objRefreshAll);
    }
}
