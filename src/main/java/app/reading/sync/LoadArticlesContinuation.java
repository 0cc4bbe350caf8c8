/*
 * Resumes a suspended ArticleAccessService.loadArticlesByIds call. It saves the resume value and
 * sets the sign bit of label while leaving the step bits alone. It then enters loadArticlesByIds
 * again with this object as the continuation.
 */
package app.reading.sync;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


import app.bridge.Result;

public final class LoadArticlesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ArticleAccessService this$0;

    public LoadArticlesContinuation(ArticleAccessService articleAccessService, Continuation continuation) {
        super(continuation);
        this.this$0 = articleAccessService;
    }

    @Override // coroutine.lambda.InterceptingContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Both leading arguments are passed as null, and only result and label are set on this
        // object before the call.
        Object objLoadArticlesByIds = this.this$0.loadArticlesByIds(null, null, this);
        // The suspension marker is returned as is. Every other value is wrapped in Result before
        // being returned.
        return objLoadArticlesByIds == CoroutineSingletons.COROUTINE_SUSPENDED ? objLoadArticlesByIds : Result.box_impl(objLoadArticlesByIds);
    }
}
