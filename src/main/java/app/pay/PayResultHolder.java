/*
 * Mutable pair of result code and memo; both start as empty strings, not null.
 */
package app.pay;

public final class PayResultHolder {
    public String resultCode;
    public String memo;

    public PayResultHolder() {
        this.resultCode = "";
        this.memo = "";
    }
}
