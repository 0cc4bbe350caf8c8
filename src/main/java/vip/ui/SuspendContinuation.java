/*
 * Continuation that keeps the state of a suspended PagerAutoScroller.emit call. When resumed, it
 * stores the result, sets the sign bit of label to mark a resumption, and calls emit(0, this)
 * again so emit continues from its saved point.
 */
package vip.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public PagerAutoScroller L$0;
    public int label;
    public final /* synthetic */ PagerAutoScroller this$0;

    public SuspendContinuation(PagerAutoScroller pagerAutoScroller, Continuation continuation) {
        super(continuation);
        this.this$0 = pagerAutoScroller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        PagerAutoScroller pagerAutoScroller = this.this$0;
        return pagerAutoScroller.emit(0, this);
    }
}
