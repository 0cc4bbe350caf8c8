package com.sy.module_ad_switch_manager.listener;

/**
 * Outcome of a pay / incentive gate in AdShowHelper: run the feature, the prompt was closed, or
 * go buy VIP.
 */
public interface IPayEventCallback {
    void onNormalExecute();

    void onCloseDialog();

    void onGotoBuyVip();
}
