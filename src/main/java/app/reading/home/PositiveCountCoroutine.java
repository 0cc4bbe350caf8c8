/*
 * A suspending predicate that reports whether an integer is positive and returns a Boolean without
 * ever suspending; invoke builds a fresh instance through create and runs it at once.
 */
package app.reading.home;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;




public final class PositiveCountCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int count;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets a new instance, so every count is kept separately; arity 2 matches the
        // number plus the continuation.
        PositiveCountCoroutine positiveCountCoroutine = new PositiveCountCoroutine(2, continuation);
        positiveCountCoroutine.count = ((Number) obj).intValue();
        return positiveCountCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        Continuation continuation = (Continuation) obj2;
        return ((PositiveCountCoroutine) create(Integer.valueOf(intValue), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.blankj.utilcode.util.OooO0O0_2.OooOoOO(obj);
        // For example, 3 gives true, while 0 or -5 gives false.
        return count > 0;
    }

    public PositiveCountCoroutine(int arity, Continuation completion) {
        super(arity, completion);
    }
}
