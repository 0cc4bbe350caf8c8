package app.reading.ui;

import com.blankj.utilcode.util.OooO0O0_2;
import com.blankj.utilcode.util.o000OOo_2;

import OooOOo.oo000o;
import app.common.o0O0O0o0;
import app.reading.viewmodel.ShowMessageEvent;
import app.reading.viewmodel.UiEvent;
import coroutine.context.o0OO0oO0;
import coroutine.lambda.o00000O0_2;
import coroutines.intrinsics.o00O0O_2;

import kotlin.jvm.functions.Function2;

/**
 * A suspending lambda that handles one [UiEvent].
 * For a [ShowMessageEvent] its message is passed to the message utility;
 * any other event type throws.
 */
public final class ResultMessageCollector extends o00000O0_2 implements Function2 {

    public Object result;

    public ResultMessageCollector(int arity, o0OO0oO0 completion) {
        super(arity, completion);
    }

    @Override
    public final o0OO0oO0 create(Object value, o0OO0oO0 completion) {
        // Each call makes a new instance that holds its own event, so repeated deliveries share no
        // state.
        ResultMessageCollector collector = new ResultMessageCollector(2, completion);
        collector.result = value;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        ResultMessageCollector collector = (ResultMessageCollector) create((UiEvent) value, (o0OO0oO0) completion);
        o0O0O0o0 unit = o0O0O0o0.OooO00o;
        // The body never suspends, so it runs to completion here and the unit value is returned
        // straight away.
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        o00O0O_2 suspended = o00O0O_2.COROUTINE_SUSPENDED;
        OooO0O0_2.OooOoOO(o);
        UiEvent event = (UiEvent) this.result;
        // Only ShowMessageEvent is handled. Any other UiEvent fails the collection.
        if (!(event instanceof ShowMessageEvent)) {
            throw new oo000o();
        }
        o000OOo_2.OooO0OO(((ShowMessageEvent) event).message);
        return o0O0O0o0.OooO00o;
    }
}
