/*
 * TokenObserver that forwards a request's outcome to a StringResultCallback: success values are
 * cast to the type chosen by kind, token errors go to onMessage, and other errors go to onFailed.
 */
package app.account2;

import com.zaltabex.lib_net.common.TokenObserver;
import com.zaltabex.libbasecoreui.data.entity.goods.GoodsData;
import com.zaltabex.libbasecoreui.data.entity.goods.SignStatusEntity;
import com.zaltabex.libbasecoreui.data.entity.goods.WeChatPayInfoEntity;
import com.zaltabex.libbasecoreui.data.entity.goods.ZfbPayInfoEntity;
import com.zaltabex.libbasecoreui.data.entity.goods.ZfbSubscribeVipEntity;

import app.ui.lambda.AppHelpers;
import callback.StringResultCallback;

/**
 * 支付、签约、商品相关请求的 Observer，kind 决定结果的类型
 */
public final class PayObserver extends TokenObserver {
    public final StringResultCallback callback;
    public final int kind;

    public PayObserver(StringResultCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object data) {
        // kind picks the cast: 0 WeChatPayInfoEntity, 2 ZfbPayInfoEntity, 3 ZfbSubscribeVipEntity,
        // 4 and 6 SignStatusEntity, 5 String, and any other value GoodsData. A payload of another
        // type throws ClassCastException.
        switch (kind) {
            case 0:
                callback.onSuccess((WeChatPayInfoEntity) data);
                break;
            case 1:
                // kind 1 passes the payload to AppHelpers.requireNull and then reports null to the
                // callback.
                AppHelpers.requireNull(data);
                callback.onSuccess(null);
                break;
            case 2:
                callback.onSuccess((ZfbPayInfoEntity) data);
                break;
            case 3:
                callback.onSuccess((ZfbSubscribeVipEntity) data);
                break;
            case 4:
                callback.onSuccess((SignStatusEntity) data);
                break;
            case 5:
                callback.onSuccess((String) data);
                break;
            case 6:
                callback.onSuccess((SignStatusEntity) data);
                break;
            default:
                callback.onSuccess((GoodsData) data);
                break;
        }
    }

    @Override
    public void onTokenError(int smsLimitSeconds, String message) {
        // The int argument is dropped; only the message reaches the callback.
        callback.onMessage(message);
    }

    @Override
    public void onError(String message) {
        callback.onFailed(message);
    }
}
