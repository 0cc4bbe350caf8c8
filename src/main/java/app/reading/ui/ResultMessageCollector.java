/*
 * Handles one event per call from a coroutine. invoke copies the incoming event into a new
 * instance through create and runs invokeSuspend on it directly, so the body never suspends. The
 * instance that receives invoke is never itself given an event.
 */
package app.reading.ui;

import com.blankj.utilcode.util.OooO0O0_2;
import com.blankj.utilcode.util.o000OOo_2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.reading.viewmodel.ShowMessageEvent;
import app.reading.viewmodel.UiEvent;

import kotlin.jvm.functions.Function2;

/**
 * A suspending lambda that handles one [UiEvent].
 * For a [ShowMessageEvent] its message is passed to the message utility;
 * any other event type throws.
 */
public final class ResultMessageCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the event given to create, which invokeSuspend reads back as a UiEvent.
     */
    public Object result;

    public ResultMessageCollector(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Arity 2 matches the two arguments of invoke, the event and the continuation.
        ResultMessageCollector collector = new ResultMessageCollector(2, completion);
        collector.result = value;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A non-null value that is not a UiEvent fails this cast with a ClassCastException before
        // any work is done.
        ResultMessageCollector collector = (ResultMessageCollector) create((UiEvent) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is ignored, and Unit is always returned.
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        OooO0O0_2.OooOoOO(o);
        UiEvent event = (UiEvent) this.result;
        // Anything that is not a ShowMessageEvent, including a null event, ends in
        // NoWhenBranchMatchedException.
        if (!(event instanceof ShowMessageEvent)) {
            throw new NoWhenBranchMatchedException();
        }
        o000OOo_2.OooO0OO(((ShowMessageEvent) event).message);
        return Unit.INSTANCE;
    }
}
