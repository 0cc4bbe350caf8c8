/*
 * Plain mutable holder for the seven string fields of a payment request; nothing here fills or
 * checks them.
 */
package app.pay2;

public final class PayParams {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}
