package auth.login;

import android.content.Context;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import app.callback.CallbackDispatcher;

import app.ads.baidu.WrapperHolder;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.zaltabex.libbasecoreui.data.entity.eventbus.EventEntity;
import com.zaltabex.libbasecoreui.data.entity.goods.GoodsEntity;
import com.zaltabex.libbasecoreui.user.UserManager;

import org.greenrobot.eventbus.EventBus;

import app.account2.LoginPayViewModel;
import app.auth.PurchaseSession;

/**
 * Mutable holder shared by the login view and the token callbacks. Only callbackDispatcher is
 * null-checked before use.
 */
public final class LoginSession {
    public Context context;
    public PhoneNumberAuthHelper authHelper;
    public CallbackDispatcher callbackDispatcher;
    public WrapperHolder wrapperHolder;
    public String phone;
    /** The one-key login SDK key; empty means one-key login is not configured. */
    public String authKey;
    /** The VIP purchase going on from the buy button (DispatchLambda kind 15). */
    public final PurchaseSession purchaseSession = new PurchaseSession();

    /** A purchase still running goes on where the view model left it. */
    public final void resumePurchase(LoginPayViewModel viewModel) {
        viewModel.resumePayment();
    }

    /** Ends the purchase attempt; the next buy tap starts a new one. */
    public final void finishPurchase() {
        purchaseSession.isActive = false;
    }

    /** Drops a login whose token is unusable and tells the screens (event 1003, as on logout). */
    public final void clearLogin() {
        UserManager.getInstance().logout();
        EventBus.getDefault().post(new EventEntity(1003, null));
    }

    /**
     * Creates the order for goods on the current page: pay type "2" through Alipay, "1" through
     * WeChat, as PayResultCallback chooses them. The view model's pay flow owns the order from
     * there (it stays unpaid until the pay SDK and the server say otherwise), so the attempt ends.
     */
    public final void createOrder(LoginPayViewModel viewModel, GoodsEntity goods, String payType, String token) {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity != null) {
            if ("2".equals(payType)) {
                LoginPayViewModel.payAlipay(viewModel, activity, goods, token);
            } else if ("1".equals(payType)) {
                LoginPayViewModel.payWechat(viewModel, activity, goods, token);
            }
        }
        finishPurchase();
    }
}
