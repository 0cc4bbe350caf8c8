/*
 * Coroutine body that receives a UiEvent and, when it is a ShowMessageEvent, passes its message to
 * o000OOo_2.OooO0OO; all other events are dropped. create stores the incoming value in payload on
 * a fresh instance, and invoke runs that instance at once with no suspension point.
 */
package app.reading.ui;

import com.blankj.utilcode.util.OooO0O0_2;
import com.blankj.utilcode.util.o000OOo_2;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.reading.viewmodel.ShowMessageEvent;
import app.reading.viewmodel.UiEvent;

public final class SuspendStoreCleanup extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend casts it to UiEvent, so a value of any other type throws
     * ClassCastException.
     */
    public Object payload;

    public SuspendStoreCleanup(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SuspendStoreCleanup cont = new SuspendStoreCleanup(2, completion);
        cont.payload = value;
        return cont;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SuspendStoreCleanup)create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The incoming result goes to OooO0O0_2.OooOoOO before the event is examined.
        OooO0O0_2.OooOoOO(result);
        UiEvent event = (UiEvent)payload;
        if (event instanceof ShowMessageEvent) o000OOo_2.OooO0OO(((ShowMessageEvent)event).message);
        return Unit.INSTANCE;
    }
}
