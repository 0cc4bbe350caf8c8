/*
 * Resumes a suspended ArticleAccessService.pushSyncState call. It records the resume value in
 * result and sets the top bit of label without clearing the step bits. It then enters
 * pushSyncState again.
 */
package app.reading.sync;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


import app.bridge.Result;

public final class SyncPushContinuation extends ContinuationImpl {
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
        // pushSyncState takes no argument but the continuation, so no null or zero values are
        // passed here, unlike the other resumptions in this package.
        Object objPushSyncState = this.this$0.pushSyncState(this);
        // The suspension marker passes through unchanged, and a finished value is wrapped in
        // Result.
        return objPushSyncState == CoroutineSingletons.COROUTINE_SUSPENDED ? objPushSyncState : Result.box_impl(objPushSyncState);
    }
}
