package vip.ui;

import com.blankj.utilcode.util.OooO0O0_2;

import kotlin.jvm.functions.Function2;

import app.common.UnitValue;

import coroutines.intrinsics.CoroutineMarker;

import coroutine.context.ContinuationRef;

import scope.LaunchScope;

import app.flow.StateFlowHolder;

import coroutine.lambda.ContinuationLambdaBase;

/**
 * Coroutine that writes the chosen channel into payState through copy, passing false with it. It
 * does not suspend.
 */
public final class SetPayChannelCoroutine extends ContinuationLambdaBase implements Function2 {

        public final VipPayViewModel viewModel;

        public final String payChannel;

        public SetPayChannelCoroutine(VipPayViewModel viewModel, String payChannel, ContinuationRef continuation) {
            super(2, continuation);
            this.viewModel = viewModel;
            this.payChannel = payChannel;
        }

        @Override
        public final ContinuationRef create(Object obj, ContinuationRef continuation) {
            return new SetPayChannelCoroutine(viewModel, payChannel, continuation);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ((SetPayChannelCoroutine) create((LaunchScope) obj, (ContinuationRef) obj2))
                    .invokeSuspend(UnitValue.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object o) {
            CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
            OooO0O0_2.OooOoOO(o);
            StateFlowHolder state = viewModel.payState;
            ButtonUiState value;
            ButtonUiState copy;
            // Retries until the copy is written over the exact value it was made from, so
            // concurrent updates are not overwritten with stale fields.
            do {
                value = (ButtonUiState) state.getValue();
                copy = value;
            } while (!state.compareAndSet(value, ButtonUiState.copy(copy, false, payChannel, 15)));
            return UnitValue.INSTANCE;
        }
    }
