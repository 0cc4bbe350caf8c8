package app.reading.article;

import com.blankj.utilcode.util.OooO0O0_2;

import coroutine.lambda.ContinuationLambdaBase;
import app.common.o0O0O0o0;
import coroutines.intrinsics.o00O0O_2;
import coroutine.context.o0OO0oO0;

import kotlin.jvm.functions.Function2;

/**
 * Suspend predicate: returns true only when the received int is strictly above the captured limit.
 * With limit 3, input 3 gives false and input 4 gives true.
 */
public final class ThresholdCheck extends ContinuationLambdaBase implements Function2 {
    public int I$0;
    public final int $limit;

    public ThresholdCheck(int i, o0OO0oO0 continuation) {
        super(2, continuation);
        this.$limit = i;
    }

    @Override
    public final o0OO0oO0 create(Object obj, o0OO0oO0 continuation) {
        // Each call gets a fresh instance, so the argument held in I$0 is never shared between
        // calls.
        ThresholdCheck thresholdCheck = new ThresholdCheck(this.$limit, continuation);
        thresholdCheck.I$0 = ((Number) obj).intValue();
        return thresholdCheck;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int num = ((Number) obj).intValue();
        o0OO0oO0 continuation = (o0OO0oO0) obj2;
        return ((ThresholdCheck) create(Integer.valueOf(num), continuation)).invokeSuspend(o0O0O0o0.OooO00o);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o00O0O_2 coroutineSingletons = o00O0O_2.COROUTINE_SUSPENDED;
        OooO0O0_2.OooOoOO(obj);
        return this.I$0 > this.$limit;
    }
}
