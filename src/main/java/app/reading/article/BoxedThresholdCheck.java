/*
 * Tests whether an int exceeds a limit captured as a boxed Integer, as a two-argument suspend
 * lambda. invoke unboxes the Number argument, and create builds a new instance that carries the
 * same limit and stores the value in I$0. invokeSuspend compares the two without suspending.
 */
package app.reading.article;

import com.blankj.utilcode.util.OooO0O0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

public final class BoxedThresholdCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public int I$0;
    public final Integer $limit;

    public BoxedThresholdCheck(Integer num, Continuation continuation) {
        super(2, continuation);
        this.$limit = num;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BoxedThresholdCheck boxedThresholdCheck = new BoxedThresholdCheck(this.$limit, continuation);
        boxedThresholdCheck.I$0 = ((Number) obj).intValue();
        return boxedThresholdCheck;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int num = ((Number) obj).intValue();
        Continuation continuation = (Continuation) obj2;
        return ((BoxedThresholdCheck) create(Integer.valueOf(num), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        OooO0O0_2.OooOoOO(obj);
        // The comparison is strictly greater: with a limit of 5, the value 5 gives false and 6
        // gives true. A null limit throws NullPointerException when it is unboxed here.
        return this.I$0 > this.$limit.intValue();
    }
}
