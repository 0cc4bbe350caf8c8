/*
 * Holds the suspended state of ReadingApi.getArticleDetail between resumptions: label records
 * where to resume and result stores the value passed on resumption.
 */
package app.net.callback;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class FetchContinuation extends ContinuationImpl {
    public ReadingApi data;
    public int label;

    public final ReadingApi owner;

    public Object result;

    public FetchContinuation(ReadingApi receiver, Continuation completion) {
        super(completion);
        this.owner = receiver;
    }

    /**
     * Sets the sign bit of label to flag a resumption, then re-enters getArticleDetail with null
     * as its first argument and this continuation.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getArticleDetail(null, this);
    }
}
