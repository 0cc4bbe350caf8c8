package app.reading.sync;

import coroutines.intrinsics.CoroutineSingletons;

import coroutine.context.Continuation;

import coroutine.lambda.InterceptingContinuation;

import app.common.Result2;

public final class SyncPushContinuation extends InterceptingContinuation {
    public Object result;
    public int label;
    public final ArticleAccessService this$0;

    public SyncPushContinuation(ArticleAccessService articleAccessService, Continuation continuation) {
        super(continuation);
        this.this$0 = articleAccessService;
    }

    @Override // coroutine.lambda.InterceptingContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objPushSyncState = this.this$0.pushSyncState(this);
        // The suspension marker passes through unchanged, and a finished value is wrapped in
        // Result2.
        return objPushSyncState == CoroutineSingletons.COROUTINE_SUSPENDED ? objPushSyncState : new Result2(objPushSyncState);
    }
}
