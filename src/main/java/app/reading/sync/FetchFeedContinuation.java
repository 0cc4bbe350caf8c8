/*
 * Resumes a suspended ArticleAccessService.loadTags call. The resume value goes into result and
 * label gains its sign bit. Then loadTags runs again with a null first argument and this object as
 * the continuation.
 */
package app.reading.sync;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


import app.bridge.Result;

public final class FetchFeedContinuation extends ContinuationImpl {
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
        // A label of 2 becomes 0x80000002 here, and the low bits that record the step keep their
        // value.
        this.label |= Integer.MIN_VALUE;
        Object objLoadTags = this.this$0.loadTags(null, this);
        // The suspension marker passes through unchanged, and a completed value is wrapped in
        // Result.
        return objLoadTags == CoroutineSingletons.COROUTINE_SUSPENDED ? objLoadTags : Result.box_impl(objLoadTags);
    }
}
