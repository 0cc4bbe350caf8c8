/*
 * A suspend lambda over a favorite-book state, a focus requester and a mutable flag. create copies
 * these into a fresh instance bound to a new continuation, and invoke runs that copy's body at
 * once. The body has no suspension point, so invoke returns Unit as soon as the check is done.
 */
package app.reading.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;

import com.blankj.utilcode.util.OooO0O0_2;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import app.reading.model.FavoriteBookUiState;



public final class FocusRequestSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FavoriteBookUiState uiState;
    public final FocusRequester focusRequester;
    public final MutableState pendingFocus;

    public FocusRequestSuspendLambda(FavoriteBookUiState uiState, FocusRequester focusRequester, MutableState pendingFocus, Continuation continuation) {
        // Arity 2 matches the scope and continuation that invoke accepts.
        super(2, continuation);

        this.uiState = uiState;
        this.focusRequester = focusRequester;
        this.pendingFocus = pendingFocus;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ((FocusRequestSuspendLambda) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FocusRequestSuspendLambda(this.uiState, this.focusRequester, this.pendingFocus, continuation);
    }

    // Requests focus once when a focus request is pending and the search field is shown
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        OooO0O0_2.OooOoOO(result);
        // pendingFocus must hold a Boolean. Clearing it after the request means later runs, even
        // with the search still visible, leave focus alone until the flag is set again.
        if (((Boolean) this.pendingFocus.getValue()).booleanValue() && this.uiState.isSearchVisible) {
            this.focusRequester.requestFocus();
            this.pendingFocus.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
