/*
 * Coroutine step that receives a ButtonUiState and writes it onto the activity's page binding in
 * one pass. invoke builds a fresh instance through create holding the state, then runs
 * invokeSuspend, which never suspends and returns Unit. The aliPay and wechatPay flags set the
 * visibility of the two channel views. The subscribe flag switches between the subscription views
 * and the buy-notice view. The state also sets the check view's selection and checks exactly one
 * channel view based on payChannel.
 */
package vip.ui;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.config.AppConfig;
import app.vip.binding.RecyclerPageBinding;

import com.blankj.utilcode.util.OooO0O0_2;
import com.zaltabex.module_user.vip.UiVipActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;


import kotlin.jvm.functions.Function2;


import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Applies the pay button state: visibility of the pay channels and subscription views, and the checked channel.
 */
public final class VipButtonStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the state handed to create; it is read once in invokeSuspend.
     */
    public Object buttonState;
    public final UiVipActivity activity;

    public VipButtonStateUpdater(UiVipActivity uiVipActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = uiVipActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // A new instance per emitted state keeps each run's state separate.
        VipButtonStateUpdater vipButtonStateUpdater = new VipButtonStateUpdater(this.activity, completion);
        vipButtonStateUpdater.buttonState = obj;
        return vipButtonStateUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VipButtonStateUpdater) create((ButtonUiState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i;
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        OooO0O0_2.OooOoOO(obj);
        boolean z = true;
        ButtonUiState buttonUiState = (ButtonUiState) this.buttonState;
        int i2 = UiVipActivity.$stable;
        final RecyclerPageBinding binding = this.activity.getBinding();
        CheckedTextView btnAliPay = binding.checkOne;
        Intrinsics.checkNotNullExpressionValue(btnAliPay, "btnAliPay");
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden channel takes no layout space.
        if (buttonUiState.aliPay) {
            i = 0;
        } else {
            i = 8;
        }
        btnAliPay.setVisibility(i);
        CheckedTextView btnWechatPay = binding.checkTwo;
        Intrinsics.checkNotNullExpressionValue(btnWechatPay, "btnWechatPay");
        btnWechatPay.setVisibility(buttonUiState.wechatPay ? 0 : 8);
        // z2 is true when subscribe is false. For example, subscribe=true shows footerText and
        // listHeader and hides nameText, and subscribe=false does the reverse.
        final boolean z2 = !buttonUiState.subscribe;
        TextView tvSubscribe = binding.footerText;
        Intrinsics.checkNotNullExpressionValue(tvSubscribe, "tvSubscribe");
        tvSubscribe.setVisibility(z2 ? 8 : 0);
        LinearLayout llCheckView = binding.listHeader;
        Intrinsics.checkNotNullExpressionValue(llCheckView, "llCheckView");
        llCheckView.setVisibility(z2 ? 8 : 0);
        TextView btnBuyKnow = binding.nameText;
        Intrinsics.checkNotNullExpressionValue(btnBuyKnow, "btnBuyKnow");
        btnBuyKnow.setVisibility(z2 ? 0 : 8);
        View checkView = binding.divider;
        checkView.setSelected(buttonUiState.isCheck);
        String channel = AppConfig.channelName;
        // Only the exact string "2" counts. Null or any other value, such as "1", checks checkTwo
        // instead.
        boolean equalsNullable = Intrinsics.areEqual(buttonUiState.payChannel, "2");
        CheckedTextView checkView3 = binding.checkOne;
        if (!equalsNullable) {
            z = false;
        }
        checkView3.setChecked(z);
        // The two checks are set as opposites, so exactly one channel view is checked after every
        // run.
        binding.checkTwo.setChecked(!z);
        return Unit.INSTANCE;
    }
}
