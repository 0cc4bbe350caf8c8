/*
 * Reacts to an order-creation request by driving the view model's loading state and pay state;
 * each completion path resets the pay state.
 */
package app.account2;

import app.ui.lambda.AppHelpers;

import com.blankj.utilcode.util.o000OOo_2;
import com.zaltabex.libbasecoreui.data.entity.goods.GoodsEntity;

import callback.StringResultCallback;

public final class CreateOrderCallback implements StringResultCallback {
    public final LoginPayViewModel viewModel;

    public CreateOrderCallback(LoginPayViewModel vm, GoodsEntity goods, String orderNo) {
        this.viewModel = vm;
    }

    @Override
    public final void onHandlerStart() {
        this.viewModel.showLoading();
    }

    @Override
    public final void onSuccess(Object data) {
        AppHelpers.requireNull(data);
        LoginPayViewModel vm = this.viewModel;
        vm.hideLoading();
        vm.resetPayState();
        o000OOo_2.OooO0O0("下单失败!");
    }

    /**
     * A message result is treated as an expired login: the pay state is reset and onTokenInvalid
     * takes over, with no hideLoading call here.
     */
    @Override
    public final void onMessage(String msg) {
        LoginPayViewModel vm = this.viewModel;
        vm.resetPayState();
        vm.onTokenInvalid();
    }

    @Override
    public final void onFailed(String msg) {
        LoginPayViewModel vm = this.viewModel;
        vm.resetPayState();
        o000OOo_2.OooO0O0(msg);
        vm.hideLoading();
    }
}
