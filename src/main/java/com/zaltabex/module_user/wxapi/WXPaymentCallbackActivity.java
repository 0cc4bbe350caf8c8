/*
 * An Activity that receives WeChat SDK callbacks. onCreate creates an IWXAPI, and each incoming
 * intent, including later ones delivered through onNewIntent, goes to handleIntent, which calls
 * back onReq or onResp. onResp sorts the payment result by errCode, on success updates
 * PayConfigManager and starts MyApplication's per-channel amount reporting, posts an EventBus
 * event and finishes.
 */
package com.zaltabex.module_user.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.blankj.utilcode.util.o000OOo_2;
import com.zaltabex.libbasecoreui.data.entity.eventbus.EventEntity;
import com.zaltabex.libbasecoreui.data.entity.goods.PayConfigManager;
import com.zaltabex.moduledev.MyApplication;
import com.dorvero.ph.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.init.BaseApplication;

import org.greenrobot.eventbus.EventBus;

import app.config.AppConfig;

public class WXPaymentCallbackActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Set in onCreate; onNewIntent relies on it already being non-null.
     */
    public IWXAPI api;

    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.wxpay_result_layout);
        System.out.println("onPayFinish===============");
        // The app id passed is AppConfig.userAgreementUrl, the same value MyApplication hands to
        // PlatformConfig.setWeixin as the WeChat id.
        this.api = WXAPIFactory.createWXAPI(this, AppConfig.userAgreementUrl);
        this.api.handleIntent(getIntent(), this);
    }

    @Override // android.app.Activity
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest delivery before that delivery is
        // handled.
        setIntent(intent);
        this.api.handleIntent(intent, this);
    }

    @Override // com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
    public final void onReq(BaseReq baseReq) {
        System.out.println("onPayFinish===============" + baseReq.getType());
    }

    @Override // com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
    public final void onResp(BaseResp baseResp) {
        // errCode 0 is success: pending pay config is restored, initPayChannels starts the
        // amount-carrying report jobs, onPay is recorded, event 1004 is posted, and the screen
        // closes without a message.
        if (baseResp.errCode == 0) {
            PayConfigManager.restorePending();
            ((MyApplication) BaseApplication.instance).initPayChannels();
            PayConfigManager.onPay();
            EventBus.getDefault().post(new EventEntity(1004, null));
            finish();
            return;
        }
        System.out.println("onPayFinish===============" + baseResp.errCode);
        Log.d("WXPayEntryActivity", "onPayFinish, errCode = " + baseResp.errCode);
        int i = baseResp.errCode;
        // -2 is a user cancel and -1 is a failure; each passes its message to o000OOo_2.OooO0O0
        // and posts event 1005. Any other non-zero code posts nothing and only finishes.
        if (i == -2) {
            o000OOo_2.OooO0O0("支付取消");
            EventBus.getDefault().post(new EventEntity(1005, null));
        } else if (i != -1) {
            if (i == 0) {
                PayConfigManager.restorePending();
                ((MyApplication) BaseApplication.instance).initPayChannels();
                PayConfigManager.onPay();
                o000OOo_2.OooO0O0("支付成功");
                EventBus.getDefault().post(new EventEntity(1004, null));
            }
        } else {
            o000OOo_2.OooO0O0("支付失败");
            EventBus.getDefault().post(new EventEntity(1005, null));
        }
        finish();
    }
}
