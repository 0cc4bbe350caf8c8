package app.reading.sync;

import coroutines.intrinsics.CoroutineSingletons;

import coroutine.context.Continuation;

import coroutine.lambda.InterceptingContinuation;

import app.common.Result2;

public final class ClearAllContinuation extends InterceptingContinuation {
    public Object result;
    public int label;
    public final ArticleAccessService this$0;

    public ClearAllContinuation(ArticleAccessService articleAccessService, Continuation continuation) {
        super(continuation);
        this.this$0 = articleAccessService;
    }

    @Override // coroutine.lambda.InterceptingContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objClearAllData = this.this$0.clearAllData(null, null, 0, null, null, this);
        // The suspension marker is returned as is, and anything else is wrapped in Result2.
        return objClearAllData == CoroutineSingletons.COROUTINE_SUSPENDED ? objClearAllData : new Result2(objClearAllData);
    }
}
