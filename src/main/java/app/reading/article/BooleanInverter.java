/*
 * Negates a boolean inside a Kotlin suspend lambda of arity two. invoke unboxes the Boolean
 * argument, and create copies it into a fresh instance's Z$0 together with the continuation.
 * invokeSuspend then returns the negation without ever suspending, so true yields false and false
 * yields true.
 */
package app.reading.article;

import com.blankj.utilcode.util.OooO0O0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

public final class BooleanInverter extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean Z$0;

    public BooleanInverter(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The arity passed here is always 2, whatever value the instance being copied was built
        // with.
        BooleanInverter invertedWithBackoff = new BooleanInverter(2, continuation);
        invertedWithBackoff.Z$0 = ((Boolean) obj).booleanValue();
        return invertedWithBackoff;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean bool = (Boolean) obj;
        Continuation continuation = (Continuation) obj2;
        return ((BooleanInverter) create(Boolean.valueOf(bool), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        OooO0O0_2.OooOoOO(obj);
        return !this.Z$0;
    }
}
