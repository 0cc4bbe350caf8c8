package app.settings;

import app.ads2.CustomDataStore;

import app.flow.StateFlowHolder;

import com.blankj.utilcode.util.OooO0O0_2;

import coroutine.lambda.ContinuationLambdaBase;

import kotlin.jvm.functions.Function2;

import app.common.o0O0O0o0;

import coroutines.intrinsics.o00O0O_2;

import coroutine.context.o0OO0oO0;

/**
 * Marks the red dot as clicked: it stores the flag, then sets hasRedDot to false in the UI state.
 */
public final class UserStateUpdater extends ContinuationLambdaBase implements Function2 {

    public final UserViewModel viewModel;

    public UserStateUpdater(UserViewModel viewModel, o0OO0oO0 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override // coroutine.lambda.ContinuationLambdaBase
    public final o0OO0oO0 create(Object obj, o0OO0oO0 completion) {
        return new UserStateUpdater(this.viewModel, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        UserStateUpdater userStateUpdater = (UserStateUpdater) create(scope, (o0OO0oO0) continuation);
        o0O0O0o0 unit = o0O0O0o0.OooO00o;
        // The body never suspends, so unit is returned directly and invokeSuspend's result is
        // ignored.
        userStateUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override // coroutine.lambda.ContinuationLambdaBase
    public final Object invokeSuspend(Object result) {
        Object obj = o00O0O_2.COROUTINE_SUSPENDED;
        OooO0O0_2.OooOoOO(result);
        // Stored under redDotClickedKey. Renaming that key loses clicks saved earlier.
        CustomDataStore.putBoolean(this.viewModel.redDotClickedKey, true);
        StateFlowHolder stateFlowHolder = this.viewModel.uiState;
        // Clear the red dot flag, retrying until the compare-and-set succeeds
        while (true) {
            // Re-read on every pass. When compareAndSet fails, the next copy starts from the
            // latest value, so a concurrent change to another field is kept.
            UserUiState userUiState = (UserUiState) stateFlowHolder.getValue();
            boolean payStatus = userUiState.payStatus;
            boolean isVip = userUiState.isVip;
            boolean isLogin = userUiState.isLogin;
            boolean hasRedDot = false;
            boolean isLocalHead = userUiState.isLocalHead;
            String headIcon = userUiState.headIcon;
            String icp = userUiState.icp;
            // Every field except hasRedDot is copied unchanged. A field added to UserUiState must
            // also be copied here, or it resets.
            if (stateFlowHolder.compareAndSet(userUiState, new UserUiState(payStatus, isVip, isLogin, hasRedDot, isLocalHead, headIcon, icp))) {
                return o0O0O0o0.OooO00o;
            }
        }
    }
}
