/*
 * Resumes a suspended call to the static ReadingSyncWorker.applyChange. It passes the worker from
 * this$0, a null change and itself. While suspended it holds a worker, a SyncChangeDto, the resume
 * value and the step label.
 */
package app.reading.sync;

import com.zaltabex.module_reading.data.dto.SyncChangeDto;
import com.zaltabex.module_reading.data.repository.ReadingSyncWorker;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class PushChangeContinuation extends ContinuationImpl {
    public SyncChangeDto L$1;
    public ReadingSyncWorker L$0;
    public Object result;
    public int label;
    public final ReadingSyncWorker this$0;

    public PushChangeContinuation(ReadingSyncWorker readingSyncWorker, Continuation continuation) {
        super(continuation);
        this.this$0 = readingSyncWorker;
    }

    @Override // coroutine.lambda.InterceptingContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ReadingSyncWorker.applyChange(this.this$0, null, this);
    }
}
