package app.reading.home;

import kotlin.jvm.functions.Function2;

import app.common.o0O0O0o0;

import coroutines.intrinsics.o00O0O_2;

import coroutine.context.o0OO0oO0;

import coroutine.lambda.ContinuationLambdaBase;

/**
 * Suspend lambda that takes an int and yields whether it is greater than zero.
 */
public final class PositiveCountCoroutine extends ContinuationLambdaBase implements Function2 {
    public int count;

    @Override
    public final o0OO0oO0 create(Object obj, o0OO0oO0 continuation) {
        // A fresh instance per call keeps each count separate.
        PositiveCountCoroutine positiveCountCoroutine = new PositiveCountCoroutine(2, continuation);
        positiveCountCoroutine.count = ((Number) obj).intValue();
        return positiveCountCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        o0OO0oO0 continuation = (o0OO0oO0) obj2;
        return ((PositiveCountCoroutine) create(Integer.valueOf(intValue), continuation)).invokeSuspend(o0O0O0o0.OooO00o);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o00O0O_2 coroutineSingletons = o00O0O_2.COROUTINE_SUSPENDED;
        com.blankj.utilcode.util.OooO0O0_2.OooOoOO(obj);
        // Never suspends; returns at once with a boxed Boolean, so 0 or a negative count gives
        // false.
        return count > 0;
    }

    public PositiveCountCoroutine(int arity, o0OO0oO0 completion) {
        super(arity, completion);
    }
}
