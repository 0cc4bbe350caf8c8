/*
 * Holds suspension state for ReadingPayManager.getRemainingQuota. result and label carry the
 * resume point and store keeps a manager reference across the suspension. invokeSuspend sets
 * label's top bit and then re-enters getRemainingQuota with this object.
 */
package app.pay3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QuotaSuspendContinuation extends ContinuationImpl {
    public Object result;
    public ReadingPayManager store;
    public int label;
    public final ReadingPayManager owner;

    public QuotaSuspendContinuation(ReadingPayManager owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getRemainingQuota(this);
    }
}
