/*
 * Completes a payment once the server has created an order, branching on type. Types 0 and default
 * take Zfb* order entities and launch either a PayRunnable or the alipays scheme. Type 1 takes a
 * WeChatPayInfoEntity and hands signed parameters to the WeChat SDK on a TaskDispatcher thread.
 * Before any hand-off, the view model's configState records the server and local order numbers and
 * takes a VIP snapshot, and PayConfigManager receives the order and amount. Every error path
 * resets the pay state.
 */
package app.account2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.o000OOo_2;
import com.zaltabex.libbasecoreui.data.entity.goods.GoodsEntity;
import com.zaltabex.libbasecoreui.data.entity.goods.PayConfig;
import com.zaltabex.libbasecoreui.data.entity.goods.PayConfigManager;
import com.zaltabex.libbasecoreui.data.entity.goods.WeChatPayInfoEntity;
import com.zaltabex.libbasecoreui.data.entity.goods.ZfbPayInfoEntity;
import com.zaltabex.libbasecoreui.data.entity.goods.ZfbSubscribeVipEntity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.net.URLEncoder;

import ads.gdt.TaskDispatcher;
import app.callback.dispatch.DispatchCallback;
import app.pay2.PayHandler;
import app.pay2.PayHolder;
import app.pay2.PayParams;
import app.pay2.PayRunnable;
import app.util2.ResultHolder;
import callback.StringResultCallback;
import app.image.VocabRepository;

public final class GoodsPayCallback implements StringResultCallback {
    /**
     * Selects the branch in every callback: 0, 1, or any other value for the subscription case.
     */
    public final int type;
    public final LoginPayViewModel viewModel;
    public final String orderNo;
    public final GoodsEntity goods;
    public final Activity activity;

    public GoodsPayCallback(LoginPayViewModel vm, String orderNo, GoodsEntity goods, Activity act, int i) {
        this.type = i;
        this.viewModel = vm;
        this.orderNo = orderNo;
        this.goods = goods;
        this.activity = act;
    }

    @Override
    public final void onHandlerStart() {
        // All three cases only show the loading indicator, so type has no effect here.
        int i = this.type;
        LoginPayViewModel vm = this.viewModel;
        switch (i) {
            case 0:
                vm.showLoading();
                return;
            case 1:
                vm.showLoading();
                return;
            default:
                vm.showLoading();
                return;
        }
    }

    @Override
    public final void onSuccess(Object result) {
        VocabRepository pay = PayHolder.helper;
        int i = this.type;
        Activity act = this.activity;
        GoodsEntity goods = this.goods;
        String orderNo = this.orderNo;
        LoginPayViewModel vm = this.viewModel;
        switch (i) {
            case 0:
                // hint takes the server's order number and message takes the locally generated
                // orderNo passed in; these are written before any payment is launched.
                ZfbPayInfoEntity zfbInfo = (ZfbPayInfoEntity) result;
                ConfigState zfbState = vm.configState;
                zfbState.hint = zfbInfo.getOrder_no();
                zfbState.message = orderNo;
                zfbState.enabled = true;
                zfbState.saveVipSnapshot();
                // A fresh PayConfig replaces the previous one, and persistPending runs before the
                // pay thread starts, so whatever it stores already reflects this order.
                PayConfigManager.setPayConfig(new PayConfig(0, "CNY", zfbInfo.getOrder_no(), goods.getGoods_name(), "支付宝"));
                PayConfigManager.setConvertPayAmount(goods.getGoods_price());
                PayConfigManager.persistPending();
                String orderString = zfbInfo.getOrder_string();
                // The pay call runs on a new Thread. Its outcome returns through PayHandler, which
                // carries a ResultHolder holding this callback and the order entity.
                ResultHolder zfbHolder = new ResultHolder(this, zfbInfo, 10, 0);
                PayHandler zfbHandler = new PayHandler(pay, zfbHolder);
                new Thread(new PayRunnable(act, orderString, zfbHandler)).start();
                return;
            case 1:
                WeChatPayInfoEntity wxInfo = (WeChatPayInfoEntity) result;
                ConfigState wxState = vm.configState;
                wxState.hint = wxInfo.getOrder_no();
                wxState.message = orderNo;
                wxState.enabled = true;
                wxState.saveVipSnapshot();
                // Unlike the other branches, this one only updates the order id on the existing
                // PayConfig. PayConfigManager.getPayConfig() must therefore already return a
                // config, or this line throws NullPointerException.
                PayConfigManager.getPayConfig().setOrderId(wxInfo.getOrder_no());
                PayConfigManager.setConvertPayAmount(goods.getGoods_price());
                PayConfigManager.persistPending();

                PayParams params = new PayParams();
                params.appId = wxInfo.getAppid();
                params.nonceStr = wxInfo.getNoncestr();
                // packageValue is the fixed literal Sign=WXpay, and the numeric timestamp is
                // turned into a string, e.g. 12345 becomes "12345".
                params.packageValue = "Sign=WXpay";
                params.partnerId = wxInfo.getPartnerid();
                params.prepayId = wxInfo.getPrepayid();
                params.sign = wxInfo.getSign();
                params.timeStamp = String.valueOf(wxInfo.getTimestamp());

                ResultHolder holder = new ResultHolder(params, 0);
                // The SDK instance is stored in holder.primary and registered with the appId read
                // back from holder.secondary (the PayParams built above) before the dispatcher
                // thread starts.
                IWXAPI wxApi = WXAPIFactory.createWXAPI(act, null);
                holder.primary = wxApi;
                wxApi.registerApp(((PayParams) holder.secondary).appId);
                TaskDispatcher wxDispatcher = new TaskDispatcher(holder, 11);
                new Thread(wxDispatcher).start();
                return;
            default:
                ZfbSubscribeVipEntity zfbSub = (ZfbSubscribeVipEntity) result;
                ConfigState subState = vm.configState;
                subState.hint = zfbSub.getOrder_no();
                subState.message = orderNo;
                subState.enabled = true;
                subState.saveVipSnapshot();
                PayConfigManager.setPayConfig(new PayConfig(0, "CNY", zfbSub.getOrder_no(), goods.getGoods_name(), "支付宝"));
                PayConfigManager.setConvertPayAmount(goods.getGoods_price());
                // Only goods with vip_type above 100 go further. For other goods the branch
                // returns after setting PayConfig, without persisting it or hiding the loading
                // indicator.
                if (goods.getVip_type() > 100) {
                    if (goods.getSub_type() == 2) {
                        // Sub_type 2 needs a non-empty order_string; without one the order is
                        // abandoned with an error message.
                        if (TextUtils.isEmpty(zfbSub.getOrder_string())) {
                            vm.resetPayState();
                            o000OOo_2.OooO00o("参数异常，下单失败！", 0);
                            vm.hideLoading();
                            return;
                        } else {
                            PayConfigManager.persistPending();
                            // Keeps the text after the first '?': "x?a=1&b=2" gives "a=1&b=2".
                            // With no '?', indexOf returns -1, so the whole string is used.
                            String signParams = zfbSub.getOrder_string().substring(zfbSub.getOrder_string().indexOf("?") + 1);
                            DispatchCallback subCallback = new DispatchCallback(this, zfbSub, 9, 0);
                            PayHandler subHandler = new PayHandler(pay, subCallback);
                            // Loading is not hidden on this path; the result returns through
                            // PayHandler with a DispatchCallback that holds this callback and the
                            // subscription entity.
                            new Thread(new PayRunnable(act, signParams, subHandler)).start();
                            return;
                        }
                    }
                    // Any other sub_type opens the page_url query through the alipays scheme
                    // instead.
                    PayConfigManager.persistPending();
                    String pageUrl = zfbSub.getPage_url();
                    try {
                        // Opens the Alipay app with the query part of the page URL as sign params
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setFlags(268435456);
                        // The query is URL-encoded as UTF-8 because it is nested as the value of
                        // sign_params.
                        intent.setData(Uri.parse("alipays://platformapi/startapp?appId=60000157&appClearTop=false&startMultApp=YES&sign_params=" + URLEncoder.encode(pageUrl.substring(pageUrl.indexOf("?") + 1), "utf-8")));
                        act.startActivity(intent);
                    } catch (Exception e) {
                        vm.resetPayState();
                        o000OOo_2.OooO00o("启动支付宝支付失败！请重试", 0);
                    }
                    vm.hideLoading();
                }
                return;
        }
    }

    @Override
    public final void onMessage(String msg) {
        // Every type is handled the same way: the pay state is reset and the session is treated as
        // invalid.
        int i = this.type;
        LoginPayViewModel vm = this.viewModel;
        switch (i) {
            case 0:
                vm.resetPayState();
                vm.onTokenInvalid();
                return;
            case 1:
                vm.resetPayState();
                vm.onTokenInvalid();
                return;
            default:
                vm.resetPayState();
                vm.onTokenInvalid();
                return;
        }
    }

    @Override
    public final void onFailed(String msg) {
        // Every type resets the pay state, passes the server message to o000OOo_2.OooO00o and
        // hides loading.
        int i = this.type;
        LoginPayViewModel vm = this.viewModel;
        switch (i) {
            case 0:
                vm.resetPayState();
                o000OOo_2.OooO00o(msg, 0);
                vm.hideLoading();
                return;
            case 1:
                vm.resetPayState();
                o000OOo_2.OooO00o(msg, 0);
                vm.hideLoading();
                return;
            default:
                vm.resetPayState();
                o000OOo_2.OooO00o(msg, 0);
                vm.hideLoading();
                return;
        }
    }
}
