/*
 * Two-argument suspend lambda that submits a received list to a fixed ViewBindAdapter. create
 * makes a fresh instance carrying the value in items, and invokeSuspend casts that value to List
 * and calls submitList, finishing with Unit.
 */
package decoration;

import com.blankj.utilcode.util.OooO0O0_2;
import com.zaltabex.libbasecoreui.recycler.ViewBindAdapter;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;


public final class SubmitListContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object items;
    public final ViewBindAdapter adapter;

    public SubmitListContinuation(final ViewBindAdapter adapter, Continuation completion) {
        super(2, completion);
        this.adapter = adapter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        OooO0O0_2.OooOoOO(result);
        // items must hold a List; another type fails here with ClassCastException.
        List list = (List) this.items;
        this.adapter.submitList(list);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SubmitListContinuation continuation = new SubmitListContinuation(this.adapter, completion);
        continuation.items = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Each call builds its own instance through create, so items from one call never reach
        // another. It then runs the body at once with Unit as the resumed result.
        SubmitListContinuation continuation = (SubmitListContinuation) create((List) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }
}
