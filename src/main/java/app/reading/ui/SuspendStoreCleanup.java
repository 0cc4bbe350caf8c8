package app.reading.ui;

import com.blankj.utilcode.util.OooO0O0_2;
import com.blankj.utilcode.util.o000OOo_2;

import kotlin.jvm.functions.Function2;

import app.common.o0O0O0o0;
import coroutine.lambda.o00000O0_2;
import coroutine.context.o0OO0oO0;

import app.reading.viewmodel.ShowMessageEvent;
import app.reading.viewmodel.UiEvent;

public final class SuspendStoreCleanup extends o00000O0_2 implements Function2 {
    public Object payload;

    public SuspendStoreCleanup(int arity, o0OO0oO0 completion) {
        super(arity, completion);
    }

    @Override
    public final o0OO0oO0 create(Object value, o0OO0oO0 completion) {
        SuspendStoreCleanup cont = new SuspendStoreCleanup(2, completion);
        cont.payload = value;
        return cont;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SuspendStoreCleanup)create(value, (o0OO0oO0)completion)).invokeSuspend(o0O0O0o0.OooO00o);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        OooO0O0_2.OooOoOO(result);
        UiEvent event = (UiEvent)payload;
        // Only ShowMessageEvent has an effect. Other UiEvent types are ignored, and a payload that
        // is not a UiEvent throws ClassCastException.
        if (event instanceof ShowMessageEvent) o000OOo_2.OooO0OO(((ShowMessageEvent)event).message);
        return o0O0O0o0.OooO00o;
    }
}
