/*
 * Carries a suspended ReadingSyncWorker.doWork call across suspension. Its L$ fields keep a
 * worker, a string and a SyncDirection, next to the step label and the resume value. On resume it
 * calls doWork again with itself as the only argument.
 */
package app.reading.sync;

import com.zaltabex.module_reading.data.repository.ReadingSyncWorker;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class DoWorkContinuation extends ContinuationImpl {
    public String L$1;
    public ReadingSyncWorker L$0;
    public SyncDirection L$2;
    public Object result;
    public int label;
    public final ReadingSyncWorker this$0;

    public DoWorkContinuation(ReadingSyncWorker readingSyncWorker, Continuation continuation) {
        super(continuation);
        this.this$0 = readingSyncWorker;
    }

    @Override // coroutine.lambda.InterceptingContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.doWork(this);
    }
}
