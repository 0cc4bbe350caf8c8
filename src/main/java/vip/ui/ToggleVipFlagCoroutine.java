/*
 * Coroutine body, launched by VipPayViewModel.refreshVipState, that rewrites payState from its
 * current value with the isCheck flag negated. It uses the same compare-and-set retry loop as the
 * other payState coroutines.
 */
package vip.ui;

import kotlinx.coroutines.flow.MutableStateFlow;
import com.blankj.utilcode.util.OooO0O0_2;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;



import kotlinx.coroutines.CoroutineScope;



    public final class ToggleVipFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

        /**
         * View model whose payState this coroutine updates; create passes it on to every new
         * instance.
         */
        public final VipPayViewModel viewModel;

        public ToggleVipFlagCoroutine(VipPayViewModel viewModel, Continuation continuation) {
            super(2, continuation);
            this.viewModel = viewModel;
        }

        @Override
        public final Continuation create(Object obj, Continuation continuation) {
            return new ToggleVipFlagCoroutine(viewModel, continuation);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ((ToggleVipFlagCoroutine) create((CoroutineScope) obj, (Continuation) obj2))
                    .invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object o) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            OooO0O0_2.OooOoOO(o);
            MutableStateFlow state = viewModel.payState;
            ButtonUiState value;
            ButtonUiState value1;
            // The negation is computed from the value just read. If compareAndSet loses a race,
            // the next pass flips the newer state rather than the stale one. copy receives that
            // negated flag, null and mask 23.
            do {
                value1 = (ButtonUiState) state.getValue();
                value = value1;
            } while (!state.compareAndSet(value1, ButtonUiState.copy(value, !value.isCheck, null, 23)));
            return Unit.INSTANCE;
        }
    }
