/*
 * Receives a sign status check made before a payment and either blocks the payment or starts it on
 * LoginPayViewModel. A status of 1 resets the pay state and shows a toast. Any other status starts
 * Alipay for payType "2" or WeChat for "1", passing activity, goods and extra through. Failures
 * reset the pay state, and a token error also calls onTokenInvalid.
 */
package app.account2;

import android.app.Activity;

import com.blankj.utilcode.util.o000OOo_2;
import com.zaltabex.libbasecoreui.data.entity.goods.GoodsEntity;
import com.zaltabex.libbasecoreui.data.entity.goods.SignStatusEntity;

import callback.StringResultCallback;

import app.config.AppConfig;

public final class SignStatusCallback implements StringResultCallback {
    public final LoginPayViewModel presenter;
    public final String payType;
    public final Activity activity;
    public final GoodsEntity goods;
    public final String extra;

    public SignStatusCallback(Activity activity, GoodsEntity goods, LoginPayViewModel presenter, String payType, String extra) {
        this.presenter = presenter;
        this.payType = payType;
        this.activity = activity;
        this.goods = goods;
        this.extra = extra;
    }

    @Override
    public void onMessage(String str) {
        LoginPayViewModel viewModel = presenter;
        viewModel.resetPayState();
        // The message text is ignored; only the view model's token-invalid handling runs.
        viewModel.onTokenInvalid();
    }

    @Override
    public void onFailed(String str) {
        LoginPayViewModel viewModel = presenter;
        viewModel.resetPayState();
        // The failure text is shown as a toast before the loading view is hidden.
        o000OOo_2.OooO0O0(str);
        viewModel.hideLoading();
    }

    @Override
    public void onHandlerStart() {
        presenter.showLoading();
    }

    @Override
    public void onSuccess(Object obj) {
        SignStatusEntity signStatusEntity = (SignStatusEntity) obj;
        LoginPayViewModel viewModel = presenter;
        viewModel.hideLoading();
        if (signStatusEntity.getStatus() == 1) {
            viewModel.resetPayState();
            o000OOo_2.OooO0O0("您已是订阅会员，取消订阅后可购买其他会员");
        } else {
            String channelName = AppConfig.channelName;
            String str = payType;
            if ("2".equals(str)) {
                LoginPayViewModel.payAlipay(viewModel, activity, goods, extra);
            } else if ("1".equals(str)) {
                LoginPayViewModel.payWechat(viewModel, activity, goods, extra);
            }
        }
        // The entity is published to observers on every success, including the blocked case.
        viewModel.signStatus.postValue(signStatusEntity);
    }
}
