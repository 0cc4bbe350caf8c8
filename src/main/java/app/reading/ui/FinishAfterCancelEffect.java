/*
 * Runs once in a coroutine scope for a favorite sentence detail state. If the state's removed flag
 * is set, it passes the cancelled-favorite message to o000OOo_2.OooO0OO and finishes the
 * fragment's host activity. create builds a new lambda with the same state and fragment and does
 * not keep the scope value. The body has no suspension point.
 */
package app.reading.ui;

import com.blankj.utilcode.util.OooO0O0_2;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;


import kotlinx.coroutines.CoroutineScope;

import app.reading.viewmodel.FavoriteSentenceDetailUiState;

public final class FinishAfterCancelEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final FavoriteSentenceDetailUiState viewModel;
    public final FavoriteBookFragment2 fragment;

    public FinishAfterCancelEffect(FavoriteSentenceDetailUiState viewModel, FavoriteBookFragment2 fragment, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FinishAfterCancelEffect(this.viewModel, this.fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FinishAfterCancelEffect)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        OooO0O0_2.OooOoOO(result);
        // When removed is false nothing happens, and the screen stays open.
        if (this.viewModel.removed) {
            com.blankj.utilcode.util.o000OOo_2.OooO0OO("已取消收藏");
            // requireActivity throws if the fragment is detached, so this step needs the fragment
            // still attached when the coroutine runs.
            this.fragment.requireActivity().finish();
        }

        return kotlin.Unit.INSTANCE;
    }
}
