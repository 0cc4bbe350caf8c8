/*
 * Keeps one process-wide PayConfig in static state, with static accessors and a listener that
 * onPay feeds with that config. persistPending saves the amount, order id, method and reason under
 * four keys. restorePending reads them back through CustomDataStore.kv, copies only the non-zero
 * or non-empty values into the current config, and then clears the keys.
 */
package com.zaltabex.libbasecoreui.data.entity.goods;

import kotlin.Unit;
import app.ads2.CustomDataStore;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.functions.Function1;

public final class PayConfigManager {
    /**
     * The two listener accessors are instance methods reached through INSTANCE; every other member
     * is static.
     */
    public static final PayConfigManager INSTANCE = new PayConfigManager();
    private static Function1<? super PayConfig, Unit> gravityEnginePayListener;

    private PayConfigManager() {
    }

    /**
     * Starts as a new PayConfig, so getPayConfig returns null only after setPayConfig(null).
     */
    private static PayConfig payConfig = new PayConfig();

    public static final PayConfig getPayConfig() {
        return payConfig;
    }

    public static final void setPayConfig(PayConfig payConfig) {
        PayConfigManager.payConfig = payConfig;
    }

    /**
     * Scales by 100, and the int cast then truncates toward zero; for example, 9.999 becomes 999.
     */
    public static final void setConvertPayAmount(double amount) {
        payConfig.setPayAmount((int) (amount * 100));
    }

    public static final long payAmountFen() {
        return payConfig.getPayAmount();
    }

    public final void setGravityEnginePayListener(Function1<? super PayConfig, Unit> gravityEnginePayListener) {
        PayConfigManager.gravityEnginePayListener = gravityEnginePayListener;
    }

    /**
     * Unchecked cast from the wildcard type that the setter stores.
     */
    public final Function1<PayConfig, Unit> getGravityEnginePayListener() {
        return (Function1<PayConfig, Unit>) gravityEnginePayListener;
    }

    // Hands the current pay config to the registered listener, if any
    public static final void onPay() {
        // Reading the static field once into a local means the null check and the invoke see the
        // same listener, even if the setter runs in between.
        Function1 gravityEnginePayListener = PayConfigManager.gravityEnginePayListener;
        if (gravityEnginePayListener != null) {
            gravityEnginePayListener.invoke(payConfig);
        }
    }

    private static final String KEY_AMOUNT = "pending_pay_amount_fen";
    private static final String KEY_ORDER  = "pending_pay_order_id";
    private static final String KEY_METHOD = "pending_pay_method";
    private static final String KEY_REASON = "pending_pay_reason";

    /**
     * Null strings are stored as "", because restorePending treats "" and an amount of 0 as
     * nothing saved.
     */
    public static final void persistPending() {
        CustomDataStore.putInt(KEY_AMOUNT, payConfig.getPayAmount());
        String orderId = payConfig.getOrderId();
        CustomDataStore.putString(KEY_ORDER,  orderId == null ? "" : orderId);
        String payMethod = payConfig.getPayMethod();
        CustomDataStore.putString(KEY_METHOD, payMethod == null ? "" : payMethod);
        String payReason = payConfig.getPayReason();
        CustomDataStore.putString(KEY_REASON, payReason == null ? "" : payReason);
    }

    /**
     * A saved amount of 0 or an empty string leaves the matching field of the current config
     * unchanged rather than overwriting it.
     */
    public static final void restorePending() {
        MMKV kv = CustomDataStore.kv;
        int saved = kv.decodeInt(KEY_AMOUNT, 0);
        String order = kv.decodeString(KEY_ORDER, "");
        String method = kv.decodeString(KEY_METHOD, "");
        String reason = kv.decodeString(KEY_REASON, "");
        if (saved != 0) payConfig.setPayAmount(saved);
        if (order != null && order.length() != 0) payConfig.setOrderId(order);
        if (method != null && method.length() != 0) payConfig.setPayMethod(method);
        if (reason != null && reason.length() != 0) payConfig.setPayReason(reason);
        clearPending();
    }

    public static final void clearPending() {
        CustomDataStore.putInt(KEY_AMOUNT, 0);
        CustomDataStore.putString(KEY_ORDER, "");
        CustomDataStore.putString(KEY_METHOD, "");
        CustomDataStore.putString(KEY_REASON, "");
    }


}
