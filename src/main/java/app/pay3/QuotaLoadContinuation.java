/*
 * Holds suspension state for ReadingPayManager.checkUnlockRequired. On resume it stores the
 * result, sets the top bit of label to mark a resumed call, and re-enters checkUnlockRequired with
 * this object, passing null for the argument.
 */
package app.pay3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QuotaLoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ReadingPayManager owner;

    public QuotaLoadContinuation(ReadingPayManager owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkUnlockRequired(null, this);
    }
}
