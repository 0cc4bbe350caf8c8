/*
 * Handles one poll of a sign status query for LoginPayViewModel. Each callback first checks
 * isCurrentRequest with its owner and type and ignores results that are not current. A status of
 * 200 confirms and continues with loginWithToken. A null entity, another status or a failure
 * schedules the next countdown, and a message resets the request and calls onAction.
 */
package app.account2;

import androidx.lifecycle.LifecycleOwner;

import com.zaltabex.libbasecoreui.data.entity.goods.SignStatusEntity;

import callback.StringResultCallback;

/**
 * SignStatusEntity 查询回调
 */
public final class SignStatusCallback2 implements StringResultCallback {
    public final LoginPayViewModel viewModel;

    public final LifecycleOwner owner;
    public final int type;

    public SignStatusCallback2(LoginPayViewModel viewModel, LifecycleOwner owner, int type) {
        this.viewModel = viewModel;
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void onHandlerStart() {

    }

    @Override
    public void onSuccess(Object a) {
        SignStatusEntity signStatusEntity = (SignStatusEntity) a;
        // Results for an owner or type that are no longer current are dropped, so an older poll
        // cannot start a login.
        if (!viewModel.isCurrentRequest(owner, type)) {
            return;
        }
        // For example, status 500 or a null entity schedules another countdown for this type
        // instead of ending the query.
        if (signStatusEntity == null || signStatusEntity.getStatus() != 200) {
            LoginPayViewModel.scheduleCountdown(viewModel, type);
            return;
        }
        viewModel.onStatusConfirmed();
        viewModel.loginWithToken(owner, type);
    }

    @Override
    public void onMessage(String msg) {
        if (!viewModel.isCurrentRequest(owner, type)) {
            return;
        }
        viewModel.resetRequest();
        viewModel.onAction();
    }

    @Override
    public void onFailed(String msg) {
        if (!viewModel.isCurrentRequest(owner, type)) {
            return;
        }
        LoginPayViewModel.scheduleCountdown(viewModel, type);
    }
}
