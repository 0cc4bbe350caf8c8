/*
 * Handles WeChat SDK responses in a callback activity. For a mini program launch response, it
 * parses extMsg as a JSON payment result, reports failure or applies the successful payment to the
 * pay configuration, posts an EventBus event, and finishes the activity. The superclass handler
 * then runs.
 */
package com.dorvero.ph.wxapi;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.o000OOo_2;
import com.zaltabex.libbasecoreui.data.entity.eventbus.EventEntity;
import com.zaltabex.libbasecoreui.data.entity.goods.PayConfigManager;
import com.zaltabex.libbasecoreui.data.entity.goods.WxMiniPayResult;
import com.zaltabex.moduledev.MyApplication;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import app.init.BaseApplication;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends WXCallbackActivity {
    @Override
    public void onResp(BaseResp resp) {
        // 19: response from a launched mini program
        if(resp.getType() == 19){
            // The cast relies on the type check above; extMsg carries the JSON payment result.
            String code = ((WXLaunchMiniProgram.Resp) resp).extMsg;
            try {
                if(!TextUtils.isEmpty(code)){
                    WxMiniPayResult entity = GsonUtils.fromJson(code, WxMiniPayResult.class);
                    // Any code other than 200 counts as failure, and 支付失败 is passed to
                    // o000OOo_2.OooO0O0.
                    if(entity.getCode() != 200){
                        o000OOo_2.OooO0O0("支付失败");
                        // 1005: payment failed event
                        EventBus.getDefault().post(new EventEntity(1005, null));
                    }else {
                        PayConfigManager.restorePending();
                        // The order id is replaced only when order_no is non-empty; otherwise the
                        // existing id stays.
                        if (!TextUtils.isEmpty(entity.getOrder_no())) {
                            PayConfigManager.getPayConfig().setOrderId(entity.getOrder_no());
                        }
                        ((MyApplication)BaseApplication.instance).initPayChannels();
                        PayConfigManager.onPay();
                        // 1004: payment succeeded event
                        EventBus.getDefault().post(new EventEntity(1004, null));
                    }
                }
            }catch (Exception e){

            }
            // This sits after the try statement, so an empty extMsg or an exception swallowed by
            // the empty catch still closes the activity before super.onResp.
            finish();
        }

        super.onResp(resp);
    }
}
