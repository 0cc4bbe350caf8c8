/*
 * Resumes a suspended ArticleAccessService.refreshArticles call. It saves the resume value in
 * result and sets the sign bit of label without touching its lower step bits. It then calls
 * refreshArticles again with a null first argument and itself.
 */
package app.reading.sync;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


import app.bridge.Result;

public final class RefreshContinuation extends ContinuationImpl {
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
        // For example, a label of 1 becomes 0x80000001, and masking off the top bit yields 1
        // again.
        this.label |= Integer.MIN_VALUE;
        Object objRefreshArticles = this.this$0.refreshArticles(null, this);
        // The suspension marker passes through unchanged. Every completed value is wrapped in
        // Result before being returned.
        return objRefreshArticles == CoroutineSingletons.COROUTINE_SUSPENDED ? objRefreshArticles : Result.box_impl(objRefreshArticles);
    }
}
