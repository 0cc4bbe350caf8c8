/*
 * Coroutine body that copies a stored integer from one CustomDataStore key to another without
 * suspending. invoke builds a fresh instance through create, runs invokeSuspend on it at once and
 * returns Unit whatever invokeSuspend gives back.
 */
package helpcenter;

import com.blankj.utilcode.util.OooO0O0_2;

import app.ads2.CustomDataStore;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;



import kotlinx.coroutines.CoroutineScope;


public final class RefundCountSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public RefundCountSyncCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Ignores the scope argument and keeps no captured state, so the new instance needs only
        // arity 2 and the continuation.
        return new RefundCountSyncCoroutine(2, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        RefundCountSyncCoroutine refundCountSyncCoroutine = (RefundCountSyncCoroutine) create((CoroutineScope) p0, (Continuation) p1);
        Unit unit = Unit.INSTANCE;
        refundCountSyncCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        OooO0O0_2.OooOoOO(p0);
        // Copies the stored refund count into the consumption counter.
        CustomDataStore.putInt("REFUND_CONSUMPTION_COUNT", CustomDataStore.kv.decodeInt("RefundCount", 0));
        return Unit.INSTANCE;
    }
}
