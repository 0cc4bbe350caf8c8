package app.reading.sync;

import coroutines.intrinsics.CoroutineSingletons;

import coroutine.context.Continuation;

import coroutine.lambda.InterceptingContinuation;

import app.common.Result2;

public final class SyncPullContinuation extends InterceptingContinuation {
    public Object result;
    public int label;
    public final ArticleAccessService this$0;

    public SyncPullContinuation(ArticleAccessService articleAccessService, Continuation continuation) {
        super(continuation);
        this.this$0 = articleAccessService;
    }

    @Override // coroutine.lambda.InterceptingContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objPullSyncChanges = this.this$0.pullSyncChanges(null, 0, this);
        // The suspension marker is returned unchanged so the caller keeps waiting. Any other value
        // is wrapped in Result2.
        return objPullSyncChanges == CoroutineSingletons.COROUTINE_SUSPENDED ? objPullSyncChanges : new Result2(objPullSyncChanges);
    }
}
