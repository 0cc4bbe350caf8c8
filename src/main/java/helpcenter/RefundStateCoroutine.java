/*
 * Coroutine body that writes the result of RefundChecker.hasRefundMismatch into a Compose
 * MutableState, so composables reading that state recompose with the new value. invoke makes a
 * fresh instance with create, runs invokeSuspend on it straight away and returns Unit. The work
 * finishes without suspending.
 */
package helpcenter;

import androidx.compose.runtime.MutableState;

import com.blankj.utilcode.util.OooO0O0_2;

import kotlin.jvm.functions.Function2;

import app.continuation.RefundChecker;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;



import kotlinx.coroutines.CoroutineScope;


public final class RefundStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $refundState$delegate;

    public RefundStateCoroutine(MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$refundState$delegate = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Passes the same state reference on, so every instance made from this one writes into one
        // shared state.
        return new RefundStateCoroutine(this.$refundState$delegate, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        RefundStateCoroutine refundStateCoroutine = (RefundStateCoroutine) create((CoroutineScope) p0, (Continuation) p1);
        Unit unit = Unit.INSTANCE;
        refundStateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        OooO0O0_2.OooOoOO(p0);
        this.$refundState$delegate.setValue(RefundChecker.hasRefundMismatch());
        return Unit.INSTANCE;
    }
}
