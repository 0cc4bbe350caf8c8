/*
 * Handles one side-effect event collected from the vocabulary view model. Only
 * ShowMessageNavigation has an effect: its message is passed to o000OOo_2.OooO0OO, and other
 * events are ignored. invoke creates a new instance holding the event and runs it at once with no
 * suspension.
 */
package ui.vocabulary;

import kotlin.jvm.functions.Function2;

import app.reading.viewmodel.NavigationEvent;
import app.reading.viewmodel.ShowMessageNavigation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.blankj.utilcode.util.OooO0O0_2;
import com.blankj.utilcode.util.o000OOo_2;

public final class SideEffectCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;

    public SideEffectCollector(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy is always built with arity 2, whatever arity the current instance was given.
        SideEffectCollector sideEffectCollector = new SideEffectCollector(2, continuation);
        sideEffectCollector.value = obj;
        return sideEffectCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SideEffectCollector collector = (SideEffectCollector) create((NavigationEvent) obj, (Continuation) obj2);
        collector.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        OooO0O0_2.OooOoOO(obj);
        NavigationEvent navigationEvent = (NavigationEvent) this.value;
        // Any event that is not ShowMessageNavigation falls through and leaves the screen
        // unchanged.
        if (navigationEvent instanceof ShowMessageNavigation) {
            o000OOo_2.OooO0OO(((ShowMessageNavigation) navigationEvent).message);
        }
        return Unit.INSTANCE;
    }
}
