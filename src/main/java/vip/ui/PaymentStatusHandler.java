/*
 * Observer callback for the VIP activity. Code 0 receives a goods list and hands it to the goods
 * view model for filtering. Any other code reacts to a payment QueryState by driving either the
 * Compose dialog state or two AlertDialogs: paymentDialog for querying/success and resultDialog
 * for the timeout prompt. Each branch dismisses and clears the other dialog field before showing
 * its own, so the two never stay open together.
 */
package vip.ui;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.lifecycle.ViewModelKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.account2.QueryState;
import kotlin.Unit;
import app.util.PlatformUtils;

public final class PaymentStatusHandler implements Function1 {
    public final int action;
    public final BaseVipActivity owner;

    public PaymentStatusHandler(BaseVipActivity baseVipActivity, int i) {
        this.action = i;
        this.owner = baseVipActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        final Unit unit = Unit.INSTANCE;
        int i = this.action;
        final BaseVipActivity this$0 = this.owner;
        switch (i) {
            case 0:
                List it = (List) p1;
                VipPayViewModel goodsViewModel = this$0.getGoodsViewModel();
                // The list must be non-null. It is wrapped in FilterVipGoodsAction and run through
                // the goods view model's coroutine scope.
                Intrinsics.checkNotNull(it);
                goodsViewModel.getClass();
                PlatformUtils.createLazyFlowScope(ViewModelKt.getViewModelScope(goodsViewModel), null, null, new FilterVipGoodsAction(it, goodsViewModel), 3);
                return unit;
            default:
                final QueryState state = (QueryState) p1;
                // On the adapted page no AlertDialog is used. Visibility follows
                // configState.checked, and the raw state goes to dialogState, which
                // PaymentActionCallback later sets back to CLOSED.
                if (this$0.adaptVipPage) {
                    this$0.dismissLoading();
                    boolean isChecked = this$0.getVipViewModel().configState.checked;
                    this$0.dialogVisible.setValue(isChecked);
                    this$0.dialogState.setValue(state);
                } else if (state == QueryState.QUERYING || state == QueryState.SUCCESS) {
                    this$0.dismissLoading();
                    final AppCompatDialog resultDialog = this$0.resultDialog;
                    if (resultDialog != null) {
                        resultDialog.dismiss();
                    }
                    this$0.resultDialog = null;
                    AlertDialog alertDialog = this$0.paymentDialog;
                    // The dialog is created once and then reused for later QUERYING and SUCCESS
                    // updates. Back presses and outside touches cannot cancel it.
                    if (alertDialog == null) {
                        AlertDialog create = new AlertDialog.Builder(this$0).setTitle("支付结果").setMessage("付费数据查询中").setPositiveButton("确定", new PaymentDialogClickListener(this$0, 0)).setCancelable(false).create();
                        this$0.paymentDialog = create;
                        create.setCanceledOnTouchOutside(false);
                        create.show();
                        alertDialog = create;
                    }
                    final boolean z = state == QueryState.SUCCESS;
                    alertDialog.setTitle(z ? "支付成功" : "支付结果");
                    alertDialog.setMessage(z ? "会员状态已更新！" : "付费数据查询中");
                    // Index -1 is the positive button, which exists only after show(); a new
                    // dialog has just been shown above. The button is VISIBLE (0) on SUCCESS and
                    // GONE (8) while querying, so the dialog can be closed only after success.
                    View button = alertDialog.getButton(-1);
                    Intrinsics.checkNotNullExpressionValue(button, "getButton(...)");
                    button.setVisibility(z ? 0 : 8);
                } else {
                    AppCompatDialog paymentDialog = this$0.paymentDialog;
                    if (paymentDialog != null) {
                        paymentDialog.dismiss();
                    }
                    this$0.paymentDialog = null;
                    final AppCompatDialog resultDialog2 = this$0.resultDialog;
                    if (resultDialog2 != null) {
                        resultDialog2.dismiss();
                    }
                    this$0.resultDialog = null;
                    // Only TIMEOUT opens the result dialog; every other state just closes both
                    // dialogs. The "not paid" option is offered only while configState.checked is
                    // false.
                    if (state == QueryState.TIMEOUT) {
                        AlertDialog.Builder negativeButton = new AlertDialog.Builder(this$0).setTitle("支付结果待确认").setMessage("暂未查询到支付成功或会员权益更新。如已扣款，请勿重复购买，可重新查询或联系客服。").setPositiveButton("重新查询", new PaymentDialogClickListener(this$0, 1)).setNegativeButton("稍后查询", null);
                        if (!this$0.getVipViewModel().configState.checked) {
                            negativeButton.setNeutralButton("我未付款", new PaymentDialogClickListener(this$0, 2));
                        }
                        // show() returns the dialog, which is kept so the next state change can
                        // dismiss it.
                        this$0.resultDialog = negativeButton.show();
                    }
                }
                return unit;
        }
    }
}
