package helpcenter;

import androidx.compose.runtime.MutableState;

import com.blankj.utilcode.util.OooO0O0_2;

import kotlin.jvm.functions.Function2;

import app.continuation.RefundChecker;

import app.common.o0O0O0o0;

import coroutines.intrinsics.o00O0O_2;

import coroutine.context.o0OO0oO0;

import o00ooO00.o0OOOO0o;

import coroutine.lambda.ContinuationLambdaBase;

/**
 * One-shot coroutine that stores the current refund mismatch check in Compose state.
 */
public final class RefundStateCoroutine extends ContinuationLambdaBase implements Function2 {
    public final MutableState $refundState$delegate;

    public RefundStateCoroutine(MutableState mutableState, o0OO0oO0 continuation) {
        super(2, continuation);
        this.$refundState$delegate = mutableState;
    }

    @Override
    public final o0OO0oO0 create(Object obj, o0OO0oO0 continuation) {
        // The new instance shares the same MutableState, so every run writes to the state the
        // caller holds.
        return new RefundStateCoroutine(this.$refundState$delegate, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        RefundStateCoroutine refundStateCoroutine = (RefundStateCoroutine) create((o0OOOO0o) p0, (o0OO0oO0) p1);
        o0O0O0o0 unit = o0O0O0o0.OooO00o;
        refundStateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        o00O0O_2 coroutineSingletons = o00O0O_2.COROUTINE_SUSPENDED;
        OooO0O0_2.OooOoOO(p0);
        // Writing the state recomposes its readers. The value is not refreshed until this
        // coroutine runs again.
        this.$refundState$delegate.setValue(RefundChecker.hasRefundMismatch());
        return o0O0O0o0.OooO00o;
    }
}
