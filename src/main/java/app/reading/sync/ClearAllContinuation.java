/*
 * Resumes a suspended ArticleAccessService.clearAllData call. It stores the incoming value in
 * result and sets the sign bit of label while keeping its lower step bits. It then calls
 * clearAllData again with itself as the continuation.
 */
package app.reading.sync;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


import app.bridge.Result;

public final class ClearAllContinuation extends ContinuationImpl {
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
        // Every argument other than the continuation is passed as null or 0 here.
        Object objClearAllData = this.this$0.clearAllData(null, null, 0, null, null, this);
        // The suspension marker is returned as is, and anything else is wrapped in Result.
        return objClearAllData == CoroutineSingletons.COROUTINE_SUSPENDED ? objClearAllData : Result.box_impl(objClearAllData);
    }
}
