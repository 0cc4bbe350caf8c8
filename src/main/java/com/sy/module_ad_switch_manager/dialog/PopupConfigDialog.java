/*
 * Shows a modal choice between watching an ad, buying VIP or cancelling, and forwards the choice
 * to an OnPopupClickButtonListener. onCreate inflates the layout, then adjusts it from the ad mode
 * configuration held by AdShowHelper before wiring the buttons. Each handler notifies the listener
 * and then dismisses. The binding exists only between onCreate and dismissal, when the dismiss
 * listener clears it.
 */
package com.sy.module_ad_switch_manager.dialog;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.zaltabex.libbasecoreui.data.entity.ad.AdModeConfig;
import com.sy.module_ad_switch_manager.AdShowHelper;
import com.sy.module_ad_switch_manager.R;
import com.sy.module_ad_switch_manager.databinding.DialogPopupConfigBinding;
import com.sy.module_ad_switch_manager.listener.OnPopupClickButtonListener;

public final class PopupConfigDialog extends Dialog {

    private DialogPopupConfigBinding binding;

    /**
     * May stay null; the handlers check it, so the buttons still close the dialog when no listener
     * is set.
     */
    private OnPopupClickButtonListener onPopupClickButtonListener;

    public PopupConfigDialog(Context context) {
        super(context, R.style.StylePopupDialog);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final DialogPopupConfigBinding getBinding() {
        return this.binding;
    }


    public final void setOnPopupClickButtonListener(OnPopupClickButtonListener onPopupClickButtonListener) {
        Intrinsics.checkNotNullParameter(onPopupClickButtonListener, "listener");
        this.onPopupClickButtonListener = onPopupClickButtonListener;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogPopupConfigBinding dialogPopupBinding = DialogPopupConfigBinding.inflate(getLayoutInflater());
        binding = dialogPopupBinding;
        if (binding == null) {
            return;
        }
        setContentView(dialogPopupBinding.getRoot());
        // May be null, in which case the title and the layout's default close and cancel
        // visibility stay unchanged.
        AdModeConfig adModeConfig = AdShowHelper.INSTANCE.getAdModeConfig();

        if (adModeConfig!=null){
            AdModeConfig.SubConfig pay_model = adModeConfig.getPay_model();
            if (pay_model!=null){
                // Only a non-null, non-empty dialog_paper overrides the title; an empty string
                // keeps the layout's title.
                if (!(pay_model.getDialog_paper()==null||pay_model.getDialog_paper().length()==0)){
                    binding.tvTitle.setText(pay_model.getDialog_paper());
                }
                // Whenever a pay_model exists, even with no dialog_paper, the close icon replaces
                // the cancel text as the way out.
                binding.ivClose.setVisibility(View.VISIBLE);
                binding.tvCancel.setVisibility(View.GONE);
            }
        }
        binding.ivClose.setOnClickListener(v -> handleCloseClick(PopupConfigDialog.this, v));
        binding.tvCancel.setOnClickListener(v -> handleCancelButtonClick(PopupConfigDialog.this, v));
        binding.tvAd.setOnClickListener(v -> handleAdClick(PopupConfigDialog.this, v));
        binding.tvVip.setOnClickListener(v -> handleVipClick(PopupConfigDialog.this, v));
        // Outside taps are ignored. A back press can still cancel, which runs the dismiss listener
        // but no listener callback.
        setCanceledOnTouchOutside(false);
        setOnDismissListener(dialog -> releaseBindingOnDismiss(PopupConfigDialog.this, dialog));
    }

    /**
     * Runs on every dismissal, including the button handlers' dismiss calls, so code holding the
     * result of getBinding must not use it after the dialog closes.
     */
    /** Dismiss handler for a shared listener: releases the binding like the dialog's own one. */
    public static void onDismissDialog(PopupConfigDialog dialog, DialogInterface dialogInterface) {
        releaseBindingOnDismiss(dialog, dialogInterface);
    }

    private static void releaseBindingOnDismiss(PopupConfigDialog dialog, DialogInterface dialogInterface) {
        dialog.binding = null;
    }

    public static void handleCloseClick(PopupConfigDialog dialog, View view) {
        OnPopupClickButtonListener onPopupClickButtonListener = dialog.onPopupClickButtonListener;
        if (onPopupClickButtonListener != null) {
            onPopupClickButtonListener.onCancelClick();
        }
        dialog.dismiss();
    }

    public static void handleAdClick(PopupConfigDialog dialog, View view) {
        OnPopupClickButtonListener onPopupClickButtonListener = dialog.onPopupClickButtonListener;
        if (onPopupClickButtonListener != null) {
            onPopupClickButtonListener.onAdClick();
        }
        dialog.dismiss();
    }

    public static void handleVipClick(PopupConfigDialog dialog, View view) {
        OnPopupClickButtonListener onPopupClickButtonListener = dialog.onPopupClickButtonListener;
        if (onPopupClickButtonListener != null) {
            onPopupClickButtonListener.onVipClick();
        }
        dialog.dismiss();
    }

    /**
     * Same effect as the close icon: both report onCancelClick, so the listener cannot tell which
     * one was tapped.
     */
    public static void handleCancelButtonClick(PopupConfigDialog dialog, View view) {
        OnPopupClickButtonListener onPopupClickButtonListener = dialog.onPopupClickButtonListener;
        if (onPopupClickButtonListener != null) {
            onPopupClickButtonListener.onCancelClick();
        }
        dialog.dismiss();
    }
}
