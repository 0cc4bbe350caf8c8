/*
 * Keeps the state of a suspended ReadingRepository.migrateV1 call: the resume value, a saved
 * repository reference and a step label. On resume it sets the sign bit of label and calls
 * migrateV1 again with itself.
 */
package app.reading.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class CategoryLoadContinuation extends ContinuationImpl {
    public Object result;
    public ReadingRepository L$0;
    public int label;
    public final ReadingRepository this$0;

    public CategoryLoadContinuation(ReadingRepository readingRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = readingRepository;
    }

    @Override // coroutine.lambda.InterceptingContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ReadingRepository.migrateV1(this.this$0, this);
    }
}
