/*
 * Suspend lambda that takes an int and completes, without suspending, with whether it exceeds the
 * threshold fixed at construction.
 */
package app.reading.article;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

public final class ThresholdCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int count;
    public final int $threshold;

    public ThresholdCheckCoroutine(int threshold, Continuation continuation) {
        super(2, continuation);
        this.$threshold = threshold;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ThresholdCheckCoroutine threshold2 = new ThresholdCheckCoroutine(this.$threshold, continuation);
        // Each call gets a fresh instance holding its own count, so calls never share one.
        threshold2.count = ((Number) obj).intValue();
        return threshold2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = ((Number) obj).intValue();
        Continuation continuation = (Continuation) obj2;
        // The int is boxed again so create can store it, and the body then runs at once with Unit
        // as the resume value.
        return ((ThresholdCheckCoroutine) create(Integer.valueOf(i), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.blankj.utilcode.util.OooO0O0_2.OooOoOO(obj);
        // The comparison is strictly greater: with threshold 5, a count of 6 gives true and a
        // count of 5 gives false.
        return this.count > this.$threshold;
    }
}
