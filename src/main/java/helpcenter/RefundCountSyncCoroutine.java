package helpcenter;

import com.blankj.utilcode.util.OooO0O0_2;

import app.ads2.CustomDataStore;

import kotlin.jvm.functions.Function2;

import app.common.o0O0O0o0;

import coroutines.intrinsics.o00O0O_2;

import coroutine.context.o0OO0oO0;

import o00ooO00.o0OOOO0o;

import coroutine.lambda.ContinuationLambdaBase;

/**
 * Coroutine body with no suspension point. One invokeSuspend call runs it to completion.
 */
public final class RefundCountSyncCoroutine extends ContinuationLambdaBase implements Function2 {
    public RefundCountSyncCoroutine(int i, o0OO0oO0 continuation) {
        super(i, continuation);
    }

    @Override
    public final o0OO0oO0 create(Object obj, o0OO0oO0 continuation) {
        // Ignores obj and always builds a fresh instance with arity 2.
        return new RefundCountSyncCoroutine(2, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        // A new instance runs for every call, and its result is dropped in favour of unit.
        RefundCountSyncCoroutine refundCountSyncCoroutine = (RefundCountSyncCoroutine) create((o0OOOO0o) p0, (o0OO0oO0) p1);
        o0O0O0o0 unit = o0O0O0o0.OooO00o;
        refundCountSyncCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        o00O0O_2 coroutineSingletons = o00O0O_2.COROUTINE_SUSPENDED;
        OooO0O0_2.OooOoOO(p0);
        // Copies the stored refund count into the consumption counter.
        CustomDataStore.putInt("REFUND_CONSUMPTION_COUNT", CustomDataStore.kv.decodeInt("RefundCount", 0));
        return o0O0O0o0.OooO00o;
    }
}
