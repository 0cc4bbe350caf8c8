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
     * Coroutine that flips isCheck in payState. It does not suspend.
     */
    public final class ToggleVipFlagCoroutine extends ContinuationLambdaBase implements Function2 {

        public final VipPayViewModel viewModel;

        public ToggleVipFlagCoroutine(VipPayViewModel viewModel, ContinuationRef continuation) {
            super(2, continuation);
            this.viewModel = viewModel;
        }

        @Override
        public final ContinuationRef create(Object obj, ContinuationRef continuation) {
            return new ToggleVipFlagCoroutine(viewModel, continuation);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            // Each launch gets a fresh instance bound to its own continuation.
            return ((ToggleVipFlagCoroutine) create((LaunchScope) obj, (ContinuationRef) obj2))
                    .invokeSuspend(UnitValue.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object o) {
            CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
            OooO0O0_2.OooOoOO(o);
            StateFlowHolder state = viewModel.payState;
            ButtonUiState value;
            ButtonUiState value1;
            // Compare-and-set retry: if another update lands between the read and the write, the
            // loop rereads, so the flip is never applied to a stale value or lost.
            do {
                value1 = (ButtonUiState) state.getValue();
                value = value1;
            } while (!state.compareAndSet(value1, ButtonUiState.copy(value, !value.isCheck, null, 23)));
            return UnitValue.INSTANCE;
        }
    }
