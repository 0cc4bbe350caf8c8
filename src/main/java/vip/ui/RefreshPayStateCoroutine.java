/*
 * Recomputes which payment buttons are available and writes a fresh ButtonUiState into the view
 * model's payState. It starts from the pay channel switch. When the WeChat pay type is 1, it can
 * turn WeChat off if the configured values fail the checks below. Finally, the currently selected
 * goods can override both choices. The result replaces every field of the previous state, so the
 * check flag is always reset to false.
 */
package vip.ui;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;
import android.text.TextUtils;

import com.blankj.utilcode.util.OooO0O0_2;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.data.entity.goods.GoodsEntity;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;



import kotlin.text.StringsKt;

import app.config.AppConfig;

import kotlinx.coroutines.CoroutineScope;




public final class RefreshPayStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

        public final VipPayViewModel viewModel;

        public RefreshPayStateCoroutine(VipPayViewModel viewModel, Continuation continuation) {
            super(2, continuation);
            this.viewModel = viewModel;
        }

        @Override
        public final Continuation create(Object obj, Continuation continuation) {
            return new RefreshPayStateCoroutine(viewModel, continuation);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            // Each call first builds a new instance through create for the given scope, then runs
            // the body on it.
            return ((RefreshPayStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2))
                    .invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object o) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            OooO0O0_2.OooOoOO(o);

            int channelType = SwitchKeyUtils.getPayChannelType();
            boolean wxEnabled, aliEnabled;
            switch (channelType) {
                case 2: // 仅微信
                    wxEnabled = true;
                    aliEnabled = false;
                    break;
                case 3: // 仅支付宝
                    wxEnabled = false;
                    aliEnabled = true;
                    break;
                default: // 默认两者都开启
                    wxEnabled = true;
                    aliEnabled = true;
                    break;
            }

            // With WeChat pay type 1, WeChat is disabled if either AppConfig value read below
            // contains "xxxx" or is empty. checkNotNullExpressionValue throws if either value is
            // null.
            if (SwitchKeyUtils.getWechatPayType() == 1) {
                String wxAppId = AppConfig.userAgreementUrl;
                Intrinsics.checkNotNullExpressionValue(wxAppId, "WECHAT_APP_ID");
                if (!StringsKt.contains(wxAppId, "xxxx", false)) {
                    String wxSecret = AppConfig.childrenPrivacyUrl;
                    Intrinsics.checkNotNullExpressionValue(wxSecret, "WECHAT_APP_SECRET");
                    if (StringsKt.contains(wxSecret, "xxxx", false)
                            || TextUtils.isEmpty(AppConfig.userAgreementUrl)
                            || TextUtils.isEmpty(AppConfig.childrenPrivacyUrl)) {
                        wxEnabled = false;
                    }
                } else {
                    wxEnabled = false;
                }
            }

            // Subscription stays off unless goods are selected; a null goodsState keeps the
            // channel flags computed above.
            boolean subscribeEnabled = false;
            GoodsEntity goodsEntity = (GoodsEntity) viewModel.goodsState.getValue();
            if (goodsEntity != null) {
                // Example: channel type 2 with vip_type 101 ends as WeChat off, Alipay on,
                // subscription on and payChannel "2". A vip_type of 100 or less keeps the earlier
                // flags.
                if (goodsEntity.getVip_type() > 100) {
                    aliEnabled = true;
                    wxEnabled = false;
                    subscribeEnabled = true;
                } else {
                    subscribeEnabled = false;
                }
            }

            MutableStateFlow stateFlowHolder = viewModel.payState;
            ButtonUiState value;
            ButtonUiState copy;
            // Retries until compareAndSet succeeds, so an update made by another coroutine between
            // the read and the write is not lost. The value read is used only as the expected
            // value.
            do {
                value = (ButtonUiState) stateFlowHolder.getValue();
                copy = value;
                String channelName = AppConfig.channelName;
                boolean isCheck = false;
                // The selected channel becomes "1" whenever WeChat is enabled and "2" otherwise.
                String payChannel = wxEnabled ? "1" : "2";
                copy.getClass();
                value = new ButtonUiState(wxEnabled, aliEnabled, subscribeEnabled, isCheck, payChannel);
            } while (!stateFlowHolder.compareAndSet(copy, value));
            return Unit.INSTANCE;
        }
    }
