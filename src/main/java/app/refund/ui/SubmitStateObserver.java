/*
 * Coroutine body that mirrors a Boolean submit state onto the activity's loading indicator: true
 * shows the default loading view, false dismisses it, and null leaves it unchanged. create makes a
 * fresh copy bound to a new continuation, and invoke runs that copy at once. Because the body
 * never suspends, one call finishes the work and returns Unit.
 */
package app.refund.ui;

import androidx.compose.runtime.State;

import com.blankj.utilcode.util.OooO0O0_2;
import com.zaltabex.module_user.ui.refund.RefundActivity;

import kotlin.jvm.functions.Function2;

import app.base.BaseActivity;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;



public final class SubmitStateObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RefundActivity activity;
    /**
     * Its value is read as a Boolean; a value of any other type fails the cast.
     */
    public final State submitState;

    public SubmitStateObserver(State state, RefundActivity refundActivity, Continuation continuation) {
        super(2, continuation);
        this.submitState = state;
        this.activity = refundActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per launch keeps each coroutine's continuation separate while sharing the
        // same state and activity.
        return new SubmitStateObserver(this.submitState, this.activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SubmitStateObserver submitStateObserver = (SubmitStateObserver) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        submitStateObserver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        OooO0O0_2.OooOoOO(obj);
        // Reads the value at the moment the coroutine runs; later changes are not observed here,
        // so the coroutine must be started again to react to them.
        Boolean bool = (Boolean) this.submitState.getValue();
        if (bool != null) {
            boolean booleanValue = bool.booleanValue();
            // The activity is used through its BaseActivity type, which supplies
            // showDefaultLoading and dismissLoading.
            BaseActivity refundActivity = this.activity;
            if (booleanValue) {
                refundActivity.showDefaultLoading();
            } else {
                refundActivity.dismissLoading();
            }
        }
        return Unit.INSTANCE;
    }
}
