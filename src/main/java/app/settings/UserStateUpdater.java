/*
 * A coroutine body that records a red-dot click and clears hasRedDot in the view model's UI state.
 * It first stores true under redDotClickedKey in CustomDataStore. It then replaces the current
 * UserUiState with a copy whose hasRedDot is false and whose other fields are unchanged. invoke
 * builds an instance through create, runs it once and returns Unit whatever invokeSuspend yields.
 */
package app.settings;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.ads2.CustomDataStore;


import com.blankj.utilcode.util.OooO0O0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;




public final class UserStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public final UserViewModel viewModel;

    public UserStateUpdater(UserViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override // coroutine.lambda.ContinuationLambdaBase
    public final Continuation create(Object obj, Continuation completion) {
        return new UserStateUpdater(this.viewModel, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        UserStateUpdater userStateUpdater = (UserStateUpdater) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        userStateUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override // coroutine.lambda.ContinuationLambdaBase
    public final Object invokeSuspend(Object result) {
        Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        OooO0O0_2.OooOoOO(result);
        CustomDataStore.putBoolean(this.viewModel.redDotClickedKey, true);
        MutableStateFlow stateFlowHolder = this.viewModel.uiState;
        // Clear the red dot flag, retrying until the compare-and-set succeeds
        while (true) {
            UserUiState userUiState = (UserUiState) stateFlowHolder.getValue();
            boolean payStatus = userUiState.payStatus;
            boolean isVip = userUiState.isVip;
            boolean isLogin = userUiState.isLogin;
            boolean hasRedDot = false;
            boolean isLocalHead = userUiState.isLocalHead;
            String headIcon = userUiState.headIcon;
            String icp = userUiState.icp;
            // compareAndSet fails if another writer changed uiState after getValue. In that case
            // the loop reads the newer state and rebuilds from it, so that writer's changes to the
            // other fields are kept. If hasRedDot is already false, the equal copy still matches
            // and the loop ends at once.
            if (stateFlowHolder.compareAndSet(userUiState, new UserUiState(payStatus, isVip, isLogin, hasRedDot, isLocalHead, headIcon, icp))) {
                return Unit.INSTANCE;
            }
        }
    }
}
