/*
 * Shows a modal tip that offers to unlock a feature by watching an ad, optionally alongside a VIP
 * option, and forwards the user's choice to an OnPopupClickButtonListener. The constructor fixes
 * three flags that onCreate reads once to pick button visibility and texts. Each button handler
 * calls the listener first and then dismisses. Dismissal clears the binding, so getBinding returns
 * null both before onCreate and after the dialog closes.
 */
package com.sy.module_ad_switch_manager.dialog;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.sy.module_ad_switch_manager.R;
import com.sy.module_ad_switch_manager.databinding.DialogIncentiveModeTipBinding;
import com.sy.module_ad_switch_manager.listener.OnPopupClickButtonListener;

public final class IncentiveModeTipDialog extends Dialog {

    private DialogIncentiveModeTipBinding binding;

    private final boolean needVip;

    /**
     * The number shown in the ad button and title texts; it is only concatenated and never range
     * checked.
     */
    private final int incentiveFreeTimes;

    private final boolean firstClick;

    /**
     * Optional: when it is never set, every button still dismisses the dialog but reports nothing.
     */
    private OnPopupClickButtonListener onPopupClickButtonListener;

    public IncentiveModeTipDialog(Context context, boolean needVip, int incentiveFreeTimes, boolean firstClick) {
        super(context, R.style.StylePopupDialog);
        Intrinsics.checkNotNullParameter(context, "context");
        this.needVip = needVip;
        this.incentiveFreeTimes = incentiveFreeTimes;
        this.firstClick = firstClick;
    }

    public final DialogIncentiveModeTipBinding getBinding() {
        return this.binding;
    }


    public final void setOnPopupClickButtonListener(OnPopupClickButtonListener onPopupClickButtonListener) {
        Intrinsics.checkNotNullParameter(onPopupClickButtonListener, "listener");
        this.onPopupClickButtonListener = onPopupClickButtonListener;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogIncentiveModeTipBinding dialogIncentiveModeTipBinding = DialogIncentiveModeTipBinding.inflate(getLayoutInflater());
        binding = dialogIncentiveModeTipBinding;
        if (binding == null) {
            return;
        }
        setContentView(dialogIncentiveModeTipBinding.getRoot());
        binding.ivClose.setOnClickListener(v -> handleCloseClick(IncentiveModeTipDialog.this, v));
        binding.tvAd.setOnClickListener(v -> handleAdClick(IncentiveModeTipDialog.this, v));
        binding.tvVip.setOnClickListener(v -> handleVipClick(IncentiveModeTipDialog.this, v));
        // Without VIP, the ad button becomes the only action and is restyled. With needVip true,
        // the layout's default VIP button and ad label stay. For incentiveFreeTimes 3, the ad
        // label here ends in 3次免费体验次数.
        if (!needVip){
            binding.tvVip.setVisibility(View.GONE);
            binding.tvAd.setBackgroundResource(R.drawable.shape_btn_gradient1);
            binding.tvAd.setText("观看广告：获取"+incentiveFreeTimes+"次免费体验次数");
            // The title is replaced only when firstClick is true; otherwise the layout's default
            // title shows.
            if (firstClick){
                binding.tvTitle.setText("完成观看广告可立即解锁功能，快来免费体验吧");
            }
        }else{
            if (firstClick){
                binding.tvTitle.setText("完成观看广告可立即解锁功能，获得"+incentiveFreeTimes+"次免费体验次数");
            }
        }
        // Outside taps do not close the dialog. A back press can still cancel it, which reaches
        // the dismiss listener below without any listener callback.
        setCanceledOnTouchOutside(false);
        setOnDismissListener(dialog -> releaseBindingOnDismiss(IncentiveModeTipDialog.this, dialog));
    }

    /** Dismiss handler for a shared listener: releases the binding like the dialog's own one. */
    public static void onDismissDialog(IncentiveModeTipDialog dialog, DialogInterface dialogInterface) {
        releaseBindingOnDismiss(dialog, dialogInterface);
    }

    private static void releaseBindingOnDismiss(IncentiveModeTipDialog dialog, DialogInterface dialogInterface) {
        dialog.binding = null;
    }

    public static void handleCloseClick(IncentiveModeTipDialog dialog, View view) {
        OnPopupClickButtonListener onPopupClickButtonListener = dialog.onPopupClickButtonListener;
        if (onPopupClickButtonListener != null) {
            onPopupClickButtonListener.onCancelClick();
        }
        dialog.dismiss();
    }

    public static void handleAdClick(IncentiveModeTipDialog dialog, View view) {
        OnPopupClickButtonListener onPopupClickButtonListener = dialog.onPopupClickButtonListener;
        // The listener runs before dismiss, so it is notified while the dialog is still showing
        // and its binding is still set.
        if (onPopupClickButtonListener != null) {
            onPopupClickButtonListener.onAdClick();
        }
        dialog.dismiss();
    }

    public static void handleVipClick(IncentiveModeTipDialog dialog, View view) {
        OnPopupClickButtonListener onPopupClickButtonListener = dialog.onPopupClickButtonListener;
        if (onPopupClickButtonListener != null) {
            onPopupClickButtonListener.onVipClick();
        }
        dialog.dismiss();
    }
}
