package com.sy.module_ad_switch_manager.listener;

/**
 * The three buttons of PopupConfigDialog and IncentiveModeTipDialog: cancel, watch an ad, buy VIP.
 */
public interface OnPopupClickButtonListener {
    void onCancelClick();

    void onAdClick();

    void onVipClick();
}
