/*
 * Mutable record of one payment. The no-argument constructor delegates to the full one with amount
 * 0, currency "CNY" and a null order id, reason and method, which the setters fill in later.
 * Currency has no setter, so it keeps the value it was constructed with.
 */
package com.zaltabex.libbasecoreui.data.entity.goods;

/** The payment in progress (PayConfigManager): amount in fen, currency, order id, reason (goods name), method. */
public final class PayConfig {
    /**
     * payAmount is an int in fen, so 19.90 yuan is stored as 1990, and the int range caps it at
     * 2,147,483,647 fen, about 21,474,836 yuan.
     */
    private int payAmount;
    private String currency;
    private String orderId;
    private String payReason;
    private String payMethod;

    public PayConfig() {
        this(0, "CNY", null, null, null);
    }

    public PayConfig(int payAmount, String currency, String orderId, String payReason, String payMethod) {
        this.payAmount = payAmount;
        this.currency = currency;
        this.orderId = orderId;
        this.payReason = payReason;
        this.payMethod = payMethod;
    }

    public int getPayAmount() { return payAmount; }
    public void setPayAmount(int payAmount) { this.payAmount = payAmount; }
    public String getCurrency() { return currency; }
    public String getOrderId() { return orderId; }
    public void setOrderId(String orderId) { this.orderId = orderId; }
    public String getPayReason() { return payReason; }
    public void setPayReason(String payReason) { this.payReason = payReason; }
    public String getPayMethod() { return payMethod; }
    public void setPayMethod(String payMethod) { this.payMethod = payMethod; }
}
