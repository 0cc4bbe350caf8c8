/*
 * Resumes a suspended ArticleAccessService.clearAllCaches call. It records the resume value in
 * result and sets the sign bit of label without clearing its lower bits. It then calls
 * clearAllCaches again with itself.
 */
package app.reading.sync;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


import app.bridge.Result;

public final class ClearCacheContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ArticleAccessService this$0;

    public ClearCacheContinuation(ArticleAccessService articleAccessService, Continuation continuation) {
        super(continuation);
        this.this$0 = articleAccessService;
    }

    @Override // coroutine.lambda.InterceptingContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing with Integer.MIN_VALUE sets only the top bit, so a label of 1 becomes 0x80000001
        // and the low value 1 can still be read back by masking.
        this.label |= Integer.MIN_VALUE;
        Object objClearAllCaches = this.this$0.clearAllCaches(null, this);
        // The suspension marker passes through unchanged. Every completed value is wrapped in
        // Result before being returned.
        return objClearAllCaches == CoroutineSingletons.COROUTINE_SUSPENDED ? objClearAllCaches : Result.box_impl(objClearAllCaches);
    }
}
