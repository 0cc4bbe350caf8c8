/*
 * Tests whether an int exceeds a primitive limit, as a two-argument suspend lambda. invoke unboxes
 * the Number argument and builds a fresh instance through create, which keeps the limit and stores
 * the value in I$0. invokeSuspend then returns the comparison at once, without suspending.
 */
package app.reading.article;

import com.blankj.utilcode.util.OooO0O0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

public final class ThresholdCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public int I$0;
    public final int $limit;

    public ThresholdCheck(int i, Continuation continuation) {
        super(2, continuation);
        this.$limit = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ThresholdCheck thresholdCheck = new ThresholdCheck(this.$limit, continuation);
        thresholdCheck.I$0 = ((Number) obj).intValue();
        return thresholdCheck;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int num = ((Number) obj).intValue();
        Continuation continuation = (Continuation) obj2;
        return ((ThresholdCheck) create(Integer.valueOf(num), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        OooO0O0_2.OooOoOO(obj);
        // The comparison is strict: with a limit of 0, the value 0 gives false and 1 gives true,
        // so a value equal to the limit never passes.
        return this.I$0 > this.$limit;
    }
}
