/*
 * Resumes a suspended ArticleAccessService.refreshAll call. The resume value is saved, the sign
 * bit of label is set and refreshAll is entered again.
 */
package app.reading.sync;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


import app.bridge.Result;

public final class ReadCategoryContinuation extends ContinuationImpl {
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
        // Unlike the other resumptions here, refreshAll takes the continuation as its second
        // argument, with the boolean false after it. Swapping the two would not match this
        // signature.
        Object objRefreshAll = this.this$0.refreshAll(null, this, false);
        // The suspension marker passes through unchanged, and a completed value is wrapped in
        // Result.
        return objRefreshAll == CoroutineSingletons.COROUTINE_SUSPENDED ? objRefreshAll : Result.box_impl(objRefreshAll);
    }
}
