package app.reading.article;

import com.blankj.utilcode.util.OooO0O0_2;

import coroutine.lambda.ContinuationLambdaBase;
import app.common.o0O0O0o0;
import coroutines.intrinsics.o00O0O_2;
import coroutine.context.o0OO0oO0;

import kotlin.jvm.functions.Function2;

/**
 * Same test as ThresholdCheck, but with a boxed limit: true only when the input exceeds it. For
 * example, limit 10 with input 11 gives true.
 */
public final class BoxedThresholdCheck extends ContinuationLambdaBase implements Function2 {
    public int I$0;
    public final Integer $limit;

    public BoxedThresholdCheck(Integer num, o0OO0oO0 continuation) {
        super(2, continuation);
        this.$limit = num;
    }

    @Override
    public final o0OO0oO0 create(Object obj, o0OO0oO0 continuation) {
        BoxedThresholdCheck boxedThresholdCheck = new BoxedThresholdCheck(this.$limit, continuation);
        boxedThresholdCheck.I$0 = ((Number) obj).intValue();
        return boxedThresholdCheck;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int num = ((Number) obj).intValue();
        o0OO0oO0 continuation = (o0OO0oO0) obj2;
        return ((BoxedThresholdCheck) create(Integer.valueOf(num), continuation)).invokeSuspend(o0O0O0o0.OooO00o);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o00O0O_2 coroutineSingletons = o00O0O_2.COROUTINE_SUSPENDED;
        OooO0O0_2.OooOoOO(obj);
        // The limit is unboxed on every call, so a null limit throws NullPointerException here
        // rather than at construction.
        return this.I$0 > this.$limit.intValue();
    }
}
