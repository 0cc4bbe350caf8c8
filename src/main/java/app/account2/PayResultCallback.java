/*
 * Receives the outcome of an order lookup for one goods item and provider. A returned order id
 * goes straight to startPay. On failure, a new order is created with the guest token: provider "2"
 * goes through createAlipayOrder and provider "1" through createWechatOrder.
 */
package app.account2;

import android.app.Activity;

import com.zaltabex.libbasecoreui.data.entity.goods.GoodsEntity;

import app.config.AppConfig;
import callback.ResultCallback;
import vip.ui.BaseVipActivity;

public final class PayResultCallback implements ResultCallback {
    public final LoginPayViewModel viewModel;
    public final Activity activity;
    public final GoodsEntity goods;
    public final String provider;

    public PayResultCallback(LoginPayViewModel vm, BaseVipActivity activity, GoodsEntity goods, String provider) {
        this.viewModel = vm;
        this.activity = activity;
        this.goods = goods;
        this.provider = provider;
    }

    @Override
    public final void onSuccess(Object s) {
        String orderId = (String) s;
        this.viewModel.startPay(this.activity, this.goods, this.provider, orderId);
    }

    @Override
    public final void onFailed(String error) {
        String pkg = AppConfig.channelName;
        String provider = this.provider;
        // Provider codes are compared as strings with the literal first, so null is allowed. Any
        // value other than "1" or "2" ends onFailed without action.
        boolean isZfb = "2".equals(provider);
        Activity activity = this.activity;
        GoodsEntity goods = this.goods;
        LoginPayViewModel vm = this.viewModel;
        if (isZfb) {
            LoginPayViewModel.createAlipayOrder(vm, activity, goods, LoginRepository.guestToken);
        } else if ("1".equals(provider)) {
            LoginPayViewModel.createWechatOrder(vm, activity, goods, LoginRepository.guestToken);
        }

    }

    @Override
    public final void onHandlerStart() {
    }
}
