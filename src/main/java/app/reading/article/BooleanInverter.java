package app.reading.article;

import com.blankj.utilcode.util.OooO0O0_2;

import coroutine.lambda.ContinuationLambdaBase;
import app.common.o0O0O0o0;
import coroutines.intrinsics.o00O0O_2;
import coroutine.context.o0OO0oO0;

import kotlin.jvm.functions.Function2;

/**
 * Suspend function that returns the negation of the received Boolean. A null argument fails with
 * NullPointerException when it is unboxed.
 */
public final class BooleanInverter extends ContinuationLambdaBase implements Function2 {
    public boolean Z$0;

    public BooleanInverter(int i, o0OO0oO0 continuation) {
        super(i, continuation);
    }

    @Override
    public final o0OO0oO0 create(Object obj, o0OO0oO0 continuation) {
        // The copy is always built with 2, whatever value this instance was constructed with.
        BooleanInverter invertedWithBackoff = new BooleanInverter(2, continuation);
        invertedWithBackoff.Z$0 = ((Boolean) obj).booleanValue();
        return invertedWithBackoff;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean bool = (Boolean) obj;
        o0OO0oO0 continuation = (o0OO0oO0) obj2;
        return ((BooleanInverter) create(Boolean.valueOf(bool), continuation)).invokeSuspend(o0O0O0o0.OooO00o);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o00O0O_2 coroutineSingletons = o00O0O_2.COROUTINE_SUSPENDED;
        OooO0O0_2.OooOoOO(obj);
        return !this.Z$0;
    }
}
