/*
 * Keeps the state of a suspended ReadingSyncWorker.pushChanges call across suspension. Next to the
 * step label it holds a worker, two strings, a list, a long and two ints. On resume it enters
 * pushChanges again with null and zero arguments and itself as the continuation.
 */
package app.reading.sync;

import com.zaltabex.module_reading.data.repository.ReadingSyncWorker;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class PushChangesContinuation extends ContinuationImpl {
    public String L$1;
    public ReadingSyncWorker L$0;
    public String L$2;
    public List L$3;
    public long J$0;
    public int I$1;
    public int I$0;
    public Object result;
    public int label;
    public final ReadingSyncWorker this$0;

    public PushChangesContinuation(ReadingSyncWorker readingSyncWorker, Continuation continuation) {
        super(continuation);
        this.this$0 = readingSyncWorker;
    }

    @Override // coroutine.lambda.InterceptingContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.pushChanges(null, 0L, null, this);
    }
}
