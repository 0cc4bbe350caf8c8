/*
 * Coroutine body, launched by VipPayViewModel.setPayChannel, that stores a newly chosen pay
 * channel in the view model's payState. It reads the current ButtonUiState and swaps in a copy
 * built by ButtonUiState.copy, repeating until the swap wins.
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



public final class SetPayChannelCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

        public final VipPayViewModel viewModel;

        /**
         * Channel string passed unchanged into the copied state; setPayChannel has already
         * rejected null.
         */
        public final String payChannel;

        public SetPayChannelCoroutine(VipPayViewModel viewModel, String payChannel, Continuation continuation) {
            super(2, continuation);
            this.viewModel = viewModel;
            this.payChannel = payChannel;
        }

        @Override
        public final Continuation create(Object obj, Continuation continuation) {
            return new SetPayChannelCoroutine(viewModel, payChannel, continuation);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ((SetPayChannelCoroutine) create((CoroutineScope) obj, (Continuation) obj2))
                    .invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object o) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            OooO0O0_2.OooOoOO(o);
            MutableStateFlow state = viewModel.payState;
            ButtonUiState value;
            ButtonUiState copy;
            // compareAndSet fails if payState changed after the read, so the loop rebuilds the
            // copy from the newer value. ButtonUiState.copy receives false, the channel and mask
            // 15.
            do {
                value = (ButtonUiState) state.getValue();
                copy = value;
            } while (!state.compareAndSet(value, ButtonUiState.copy(copy, false, payChannel, 15)));
            return Unit.INSTANCE;
        }
    }
