package app.callback.dispatch;

import android.app.Activity;

import com.zaltabex.libbasecoreui.data.entity.goods.ZfbSubscribeVipEntity;

import app.account2.GoodsPayCallback;
import app.account2.LoginPayViewModel;
import app.pay2.PayCallback;
import app.pay2.PayResult;

/**
 * The SDK result of an Alipay subscription sign: like an Alipay order's result (ResultHolder),
 * it only marks the payment launched and starts polling the server on the main thread.
 */
public final class DispatchCallback implements PayCallback {
    public final GoodsPayCallback callback;
    public final ZfbSubscribeVipEntity subscription;
    public final int type;

    public DispatchCallback(GoodsPayCallback callback, ZfbSubscribeVipEntity subscription, int type, int unused) {
        this.callback = callback;
        this.subscription = subscription;
        this.type = type;
    }

    @Override
    public final void onResult(PayResult payResult) {
        LoginPayViewModel viewModel = callback.viewModel;
        Activity activity = callback.activity;
        String orderNo = subscription.getOrder_no();
        viewModel.mainHandler.post(new androidx.media3.exoplayer.source.OooOOO0_2(viewModel, orderNo, payResult, activity, 2));
    }

    /**
     * Called by TaskRunner (type 6) once the zip is fully written, before its stream is closed.
     * This class holds no download folder or checksum, so there is nothing for it to unpack or check.
     */
    public final void unzipAndVerify() {
    }
}
