/*
 * Holds suspension state for ReadingPayManager.tryUnlockArticle and keeps articleId and store
 * across the suspension. invokeSuspend records the result, sets label's top bit to mark a resumed
 * call, and re-enters tryUnlockArticle with a null id and this object.
 */
package app.pay3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UnlockedIdsContinuation extends ContinuationImpl {
    public String articleId;
    public ReadingPayManager store;
    public Object result;
    public int label;
    public final ReadingPayManager owner;

    public UnlockedIdsContinuation(ReadingPayManager owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.tryUnlockArticle(null, this);
    }
}
