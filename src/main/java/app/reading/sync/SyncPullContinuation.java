/*
 * Resumes a suspended ArticleAccessService.pullSyncChanges call. It saves the resume value and
 * sets the sign bit of label while keeping the step bits. It then calls pullSyncChanges again with
 * a null first argument, 0 and itself.
 */
package app.reading.sync;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


import app.bridge.Result;

public final class SyncPullContinuation extends ContinuationImpl {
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
        // is wrapped in Result.
        return objPullSyncChanges == CoroutineSingletons.COROUTINE_SUSPENDED ? objPullSyncChanges : Result.box_impl(objPullSyncChanges);
    }
}
