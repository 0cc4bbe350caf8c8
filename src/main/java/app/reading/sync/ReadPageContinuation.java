/*
 * Resumes a suspended ArticleAccessService.loadMorePages call. It stores the resume value and sets
 * the top bit of label while keeping the step bits. It then enters loadMorePages again with itself
 * as the continuation.
 */
package app.reading.sync;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


import app.bridge.Result;

public final class ReadPageContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ArticleAccessService this$0;

    public ReadPageContinuation(ArticleAccessService articleAccessService, Continuation continuation) {
        super(continuation);
        this.this$0 = articleAccessService;
    }

    @Override // coroutine.lambda.InterceptingContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The first argument is passed as null and the int as 0.
        Object objLoadMorePages = this.this$0.loadMorePages(null, 0, this);
        // The suspension marker is returned as is, and a finished value is wrapped in Result.
        return objLoadMorePages == CoroutineSingletons.COROUTINE_SUSPENDED ? objLoadMorePages : Result.box_impl(objLoadMorePages);
    }
}
