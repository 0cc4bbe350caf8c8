/*
 * Coroutine body that moves focus to the search field. When a focus request is pending and the
 * state shows the search field as visible, it requests focus and clears the pending flag. The flag
 * is shared through MutableState with the code that raises it.
 */
package ui.vocabulary;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function2;

import app.reading.model.VocabularyBookUiState;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;


import com.blankj.utilcode.util.OooO0O0_2;

public final class FocusRequestEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VocabularyBookUiState state;
    public final FocusRequester focusRequester;
    public final MutableState focusPending;

    public FocusRequestEffect(VocabularyBookUiState vocabularyBookUiState, FocusRequester focusRequester, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.state = vocabularyBookUiState;
        this.focusRequester = focusRequester;
        this.focusPending = mutableState;
    }

    /**
     * Each run gets a fresh instance with the same state, requester and flag. The scope argument
     * is ignored.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FocusRequestEffect(this.state, this.focusRequester, this.focusPending, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend runs straight through with no suspension point, so the effect has finished
        // before invoke returns Unit.
        FocusRequestEffect effect = (FocusRequestEffect) create((CoroutineScope) obj, (Continuation) obj2);
        effect.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        OooO0O0_2.OooOoOO(obj);
        MutableState pending = this.focusPending;
        // Focus the search field once it becomes visible, then clear the pending flag
        if ((Boolean) pending.getValue() && this.state.isSearchVisible) {
            this.focusRequester.requestFocus();
            // Clearing the flag limits this to one focus request for each pending request. Later
            // runs with the field still visible then do nothing.
            pending.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
